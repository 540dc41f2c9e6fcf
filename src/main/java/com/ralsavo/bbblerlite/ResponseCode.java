package com.ralsavo.bbblerlite;

/**
 * The billing client's answer to a purchase or restore request.
 */
enum ResponseCode {
	RESULT_OK,
	RESULT_USER_CANCELED
}
