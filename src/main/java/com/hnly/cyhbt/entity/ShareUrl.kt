/*
 * Data class holding the nullable share url parsed from the envelope.
 */
package com.hnly.cyhbt.entity

data class ShareUrl(val url: String?)
