/*
 * Validates router form input (SSID, password, email, MAC, HH:MM times, day abbreviations) with
 * regexes and length checks. The Handler helpers schedule callbacks: after and repeatWhile on the
 * calling thread's Looper, repeatEvery on the Looper from getLooper.
 */
package com.orange.liveboxlib.router.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.orange.liveboxlib.di.Injection
import com.orange.liveboxlib.di.components.ActivityComponent
import com.orange.liveboxlib.domain.router.model.Day
import java.util.regex.Pattern

/**
 * Only the empty string becomes null; a blank string such as a space is returned unchanged.
 */
fun String.nullIfEmpty(): String? {
    return if (this.isEmpty()) {
        null
    } else {
        this
    }
}

const val SSID_VALID_CHARACTERS_REGEX = "[A-Za-z0-9_\\s+-.:=,!@#^*()¿?;|<>']+"
const val PASSWORD_VALID_CHARACTERS_REGEX = "[A-Za-z0-9_+-.:=,!@#^*()¿?;|<>']+"

/**
 * Accepts 1 to 32 characters; unlike the password class, the SSID class allows whitespace.
 */
fun String.isValidLiveboxSsid(): Boolean {
    return this.matches(Regex(SSID_VALID_CHARACTERS_REGEX))
            && this.isNotEmpty()
            && this.length <= 32
}

fun String.isValidLiveboxPassword(): Boolean {
    return this.matches(Regex(PASSWORD_VALID_CHARACTERS_REGEX))
            && this.length >= 8
            && this.length <= 64
}

fun String.isValidEmail(): Boolean {
    val pattern = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"
    val matcher = Pattern
        .compile(pattern, Pattern.CASE_INSENSITIVE)
        .matcher(this)
    return matcher.find()
}

fun String.isValidMac(): Boolean {
    // Colons are stripped wherever they appear, so AA:BB:CC:DD:EE:FF and AABBCCDDEEFF both reduce
    // to 12 hex digits and pass.
    val mac = if (this.contains(":")) this.replace(":", "") else this
    val pattern = "^[a-fA-F0-9]{12}$"
    val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(mac)
    return matcher.find()
}

/**
 * Compares by hour, then by minute only if hours tie: 09:30 vs 09:45 is true; 10:00 vs 09:59 and
 * equal times are false. Non-numeric parts throw NumberFormatException.
 */
fun String.isBeforeThan(other: String): Boolean {
    val thisArray = this.split(":").map { it.toInt() }
    val otherArray = other.split(":").map { it.toInt() }

    if (thisArray[0] < otherArray[0]) {
        return true
    }
    if (thisArray.size != otherArray.size) {
        return false
    }
    if (thisArray[0] == otherArray[0] && thisArray.count() > 1 && thisArray[1] < otherArray[1]) {
        return true
    }
    return false
}

fun String.isValidTimeHHMM(): Boolean {
    // Hours take one or two digits (7:05 passes) and minutes take two; 24:00 fails.
    val pattern = "^([0-9]|0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]$"
    val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(this)
    return matcher.find()
}

fun String.isPositiveInt(): Boolean {
    val pattern = "^\\d+$"
    val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(this)
    return matcher.find()
}

/**
 * Each entry must contain a day abbreviation as a whole word; an empty list returns true.
 */
fun List<String>.isValidDayStringFormatDDD(): Boolean {
    val pattern = "\\b((Mon|Tue|Wed|Thu|Fri|Sat|Sun))\\b"
    this.forEach {
        val matcher = Pattern.compile(pattern).matcher(it)
        if (!matcher.find()) {
            return false
        }
    }
    return true
}

fun List<Day>.isValidDayObjectFormatDDD(): Boolean {
    val pattern = "\\b((Mon|Tue|Wed|Thu|Fri|Sat|Sun))\\b"
    val gson = Gson()
    this.forEach {
        // The whole JSON text of the Day is searched, so a day abbreviation in any field passes.
        val matcher = Pattern.compile(pattern).matcher(gson.toJson(it, Day::class.java))
        if (!matcher.find()) {
            return false
        }
    }
    return true
}

fun after(ms: Long, lambda: () -> Unit) {
    Handler().postDelayed({ lambda() }, ms)
}

/**
 * The block runs at least once. The condition is checked after each run and the block is
 * rescheduled while it holds.
 */
fun repeatWhile(condition: () -> Boolean, wait: Long = 10, block: () -> Unit) {
    val handler = Handler()
    handler.post(object : Runnable {
        override fun run() {
            block()
            if (condition.invoke()) {
                handler.postDelayed(this, wait)
            } else {
                handler.removeCallbacks(this)
            }
        }
    })
}

/**
 * Runs immediately and then every ms with no end; the returned Handler is the caller's way to
 * remove the callback.
 */
fun repeatEvery(ms: Long, closure: () -> Unit): Handler {
    val h = Handler(getLooper())

    h.post(object : Runnable {
        override fun run() {
            closure.invoke()
            h.postDelayed(this, ms)
        }
    })

    return h
}

/**
 * Get Looper to be used in repeatEvery
 *
 * @return the current thread's looper if available, another looper associated with an HandlerThread if not
 */
fun getLooper(): Looper {
    // If the thread has no Looper, each call starts a new HandlerThread; return exits getLooper
    // from inside with.
    return Looper.myLooper()
        ?: with(HandlerThread("Looper-BackgroundThread", Process.THREAD_PRIORITY_BACKGROUND)) {
            start()
            return looper
        }
}

fun AppCompatActivity.getInjector(): ActivityComponent = Injection.getActivityComponent(this, true)
fun Fragment.getInjector(): ActivityComponent = Injection.getActivityComponent(this.activity as FragmentActivity, true)
