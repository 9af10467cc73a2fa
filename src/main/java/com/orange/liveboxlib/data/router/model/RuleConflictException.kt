/*
 * Exception with a fixed message, used when creating a rule conflicts.
 */
package com.orange.liveboxlib.data.router.model

class RuleConflictException : Exception("Conflict creating rule.")
