/*
 * Each entry pairs a numeric value, which matches its name suffix, with a readable message. The
 * enum declares no lookup from an int. To turn a raw code such as Response.code into an entry,
 * scan values() for an equal value: 204 finds EXECUTED_204, while 205 finds nothing.
 */
package com.orange.liveboxlib.domain.router.model

enum class ResponseCode(val value: Int, val message: String)  {
    //Success
    SUCCESS_200(200, "Success."),
    CREATED_201(201, "Created."),
    ACCEPTED_202(202, "Accepted."),
    EXECUTED_204(204, "Executed."),

    //Client side Error
    BAD_REQUEST_400(400, "Wrong params or invalid request."),
    UNAUTHORIZED_401(401, "Not authorized, login required."),
    FORBIDDEN_403(403, "Forbidden request."),
    NOT_FOUND_404(404, "Not found."),
    CONFLICT_409(409, "Conflict."),
    LIMIT_EXCEEDED_410(410, "Limit Exceeded."),

    //Internal codes
    ADMIN_CONNECTION_LOST_461(461, "Invalid admin session, login required"),
    EXECUTED_BUT_CONNECTION_LOST_471(471, "Executed but connection lost."),
    CANCELED_BY_USER_481(481, "Cancelled by user."),
    PERMISSION_REQUIRED_491(491, "Permission required."),
    INTERNAL_ERROR_500(500, "Internal error."),
    NOT_IMPLEMENTED_501(501, "Not implemented."),
    HAL_ERROR_521(521, "HAL communication error")
}
