/*
 * A Timber tree that forwards each log call to Router.debugTree while Router.LOG_ENABLED is true.
 */
package com.orange.liveboxlib

import timber.log.Timber

class DebugTree: Timber.Tree(){

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if(Router.LOG_ENABLED){
            // The tag argument is not passed on.
            Router.debugTree.log(priority, t, message)
        }
    }
}
