/*
 * Empty entity class with no properties or members declared here.
 */
package com.hnly.cyhbt.entity

class MarketList
