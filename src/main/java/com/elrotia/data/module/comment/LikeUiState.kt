/*
 * Result of one like or unlike request: item id, success flag and optional error message.
 */
package com.elrotia.data.module.comment

data class LikeUiState(var id: String, var isSuccess: Boolean, var errorMsg: String?)
