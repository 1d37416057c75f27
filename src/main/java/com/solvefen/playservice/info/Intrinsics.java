/*
 * Builds and throws the null-check exceptions the activities use, first trimming each trace so
 * that it starts below this class's frames.
 */
package com.solvefen.playservice.info;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

// Null checks that throw as Kotlin's own do, with their traces cut at the caller.
public class Intrinsics {
    // Drops this class's own frames from the top of the stack trace.
    public static <T extends Throwable> T sanitizeStackTrace(T thrown) {
        String name = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = thrown.getStackTrace();
        int length = stackTrace.length;
        // Index of the last frame of this class anywhere in the trace; with none it stays -1 and
        // every frame is kept. Example: [sanitizeStackTrace, throwNpe, formatDate, onCreate] gives
        // 1, so the kept trace starts at formatDate.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (name.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        thrown.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return thrown;
    }

    /**
     * Always throws KotlinNullPointerException after trimming its trace, so it never returns.
     */
    public static void throwNpe() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        sanitizeStackTrace(exception);
        throw exception;
    }

    public static void checkExpressionValueIsNotNull(Object obj, String fieldName) {
        if (obj == null) {
            // The message is the given name plus " must not be null", e.g. "recyclerview must not
            // be null".
            StringBuilder sb = new StringBuilder();
            sb.append(fieldName);
            sb.append(" must not be null");
            IllegalStateException e = new IllegalStateException(sb.toString());
            sanitizeStackTrace(e);
            throw e;
        }
    }

    public static void throwParameterIsNullException(String parameterName) {
        // The frame at depth 3 of the current thread's trace names the class and method in the
        // message; which method that is depends on how many calls lie between it and this one.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(className);
        sb.append(".");
        sb.append(methodName);
        sb.append(", parameter ");
        sb.append(parameterName);
        IllegalArgumentException e = new IllegalArgumentException(sb.toString());
        sanitizeStackTrace(e);
        throw e;
    }
}
