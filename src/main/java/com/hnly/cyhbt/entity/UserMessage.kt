/*
 * Nullable user id and nickname, compared by value as a data class.
 */
package com.hnly.cyhbt.entity

data class UserMessage(val userId: String?, val nickname: String?)
