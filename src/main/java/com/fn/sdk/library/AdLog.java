/*
 * Writes Android log lines for the SDK. Every tag starts with the sdkVersion field, optionally
 * joined by "-" to a caller tag or a result code. Most messages get a short indented stack excerpt
 * from getCallerTrace appended. Most methods print only when FnConfig reports debug mode, but
 * logRaw, logErrorConditional and logErrorIf ignore that flag. getCallerTrace relies on
 * findCallerIndex to step past the logger's own frames.
 */
package com.fn.sdk.library;

import android.util.Log;

import com.fn.sdk.config.FnConfig;

public final class AdLog {

    /**
     * The leading part of every tag written here, and the tag of the warning when building a trace
     * fails.
     */
    public static String sdkVersion = "4.5.7";


    //===================================================================================
    //----------------------------日志拼装调用栈-----------------------------------
    //===================================================================================

    public static String getSimpleName(String className) {
        // Keeps the text after the last dot, so "a.b.Foo" gives "Foo"; a name without a dot comes
        // back whole, since lastIndexOf returns -1 and the cut starts at 0.
        return className.substring(className.lastIndexOf(".") + 1);
    }

    /**
     * Scans from index 3 to skip the stack-capturing frames, and returns the outermost AdLog
     * frame, the one just before the first frame of another class; returns -1 if all frames from 3
     * on belong to AdLog.
     */
    public static int findCallerIndex(StackTraceElement[] traces) {
        for (int i = 3; i < traces.length; i++) {
            if (!traces[i].getClassName().equals(AdLog.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static String getCallerTrace() {
        try {
            StackTraceElement[] thisTrace = Thread.currentThread().getStackTrace();
            int ofIndex4CallerClass = findCallerIndex(thisTrace);
            // Normally two frames past that index are printed; e.g. index 4 in a 10-frame stack
            // prints frame 6, the caller's caller, then frame 5, the direct caller, indented four
            // spaces deeper.
            int offStart = ofIndex4CallerClass + 2 > thisTrace.length ? thisTrace.length - ofIndex4CallerClass - 1 : 2;
            StringBuilder sb = new StringBuilder();
            String space = "    ";
            for (int i = offStart; i > 0; i--) {
                int tmpOff = i + ofIndex4CallerClass;
                // Offsets past the stack end are skipped, so when the direct caller is the last
                // frame only that one line is printed.
                if (tmpOff < thisTrace.length) {
                    sb.append("\n")
                            .append(space)
                            .append(getSimpleName(thisTrace[tmpOff].getClassName()))
                            .append(".")
                            .append(thisTrace[tmpOff].getMethodName())
                            .append(" ")
                            .append("(" + thisTrace[tmpOff].getFileName() + ":" + thisTrace[tmpOff].getLineNumber() + ")");
                    space = space + "    ";
                }
            }
            return sb.toString();
        } catch (Exception e) {
            Log.w(sdkVersion, e);
        }
        return "";
    }


    //===================================================================================
    //----------------------------日志分级输出开始-----------------------------------
    //===================================================================================


    //----------------------------输出调试级日志-----------------------------------
    public static void logDebugMessage(String msg) {
        logDebugTagged("", msg);
    }

    /**
     * The tag is obj's simple class name; an anonymous class has an empty simple name, so the tag
     * is then the bare version with no "-". obj and msg must be non-null.
     */
    public static void logDebug(Object obj, Object msg) {
        if (FnConfig.config().isDebug()) {
            String message = msg.toString();
            String sourceStamp = obj.getClass().getSimpleName();
            String separator = (sourceStamp != null && sourceStamp.trim().length() != 0) ? "-" : "";
            Log.d(sdkVersion + separator + sourceStamp, message + getCallerTrace());
        }

    }

    public static void logDebugTagged(String tag, String message) {
        if (FnConfig.config().isDebug()) {
            String separator = (tag != null && tag.trim().length() != 0) ? "-" : "";
            Log.d(sdkVersion + separator + tag, message + getCallerTrace());
        }
    }

    //----------------------------输出错误级日志-----------------------------------

    public static void logErrorMessage(String msg) {
        if (FnConfig.config().isDebug()) {
            Log.e(sdkVersion + "-", msg + getCallerTrace());
        }
    }

    public static void logError(AdResult r) {
        if (FnConfig.config().isDebug()) {
            // The result code follows the version, e.g. code 140 gives the version followed by
            // "-140".
            Log.e(sdkVersion + "-" + r.getCode(), r.getMessage() + getCallerTrace());
        }
    }

    public static void logErrorDetail(String tag, String desc) {
        if (FnConfig.config().isDebug()) {
            String separator = (tag != null && tag.trim().length() != 0) ? "-" : "";
            Log.e(sdkVersion + separator + tag, desc + getCallerTrace());
        }
    }

    public static void logErrorTag(String tag, String msg) {
        if (FnConfig.config().isDebug()) {
            String separator = (tag != null && tag.trim().length() != 0) ? "-" : "";
            Log.e(sdkVersion + separator + tag, msg + getCallerTrace());
        }
    }

    public static void logRaw(String tag, String message) {
        String separator = (tag != null && tag.trim().length() != 0) ? "-" : "";
        // Not gated by debug mode and adds no call trace; the tag gets a fixed package-style
        // prefix before the version.
        Log.d("com.fn.sdk-" + sdkVersion + separator + tag, message);
    }

    public static void logErrorIfDebug(AdResult r) {
        if (FnConfig.config().isDebug()) {
            // Unlike logError, the code follows the version directly with no "-".
            Log.e(sdkVersion + r.getCode(), r.getMessage() + getCallerTrace());
        }
    }

    /**
     * Gated only by condition, not by the debug flag. tag only decides the "-" separator and is
     * not printed.
     */
    public static void logErrorConditional(String tag, AdResult r, boolean condition) {
        if (condition) {
            Log.e(sdkVersion + (tag == null || tag.trim().length() == 0 ? "" : "-") + r.getCode(), r.getMessage());
        }
    }

    public static void logErrorTagged(String desc, AdResult r) {
        if (FnConfig.config().isDebug()) {
            // A non-blank desc is wrapped in brackets between dashes, so desc "Ads" with code 107
            // gives the version followed by "-[Ads]-107".
            Log.e(sdkVersion + (desc == null || desc.trim().length() == 0 ? "" : "-[" + desc + "]-") + r.getCode(), r.getMessage() + getCallerTrace());
        }
    }

    public static void logErrorIf(AdResult r, boolean condition) {
        if (condition) {
            // Ignores debug mode and adds no trace, so callers pass true to print unconditionally.
            Log.e(sdkVersion + r.getCode(), r.getMessage());
        }
    }
}
