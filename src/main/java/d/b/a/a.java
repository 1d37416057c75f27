package d.b.a;

import java.util.Arrays;

import kotlin.KotlinNullPointerException;

public class a {
    // Drops this class's own frames from the top of the stack trace.
    public static <T extends Throwable> T a(T thrown) {
        String name = a.class.getName();
        StackTraceElement[] stackTrace = thrown.getStackTrace();
        int length = stackTrace.length;
        // lastIndex ends at the deepest frame of this class, and every frame up to it is dropped.
        // With no such frame it stays -1 and the full trace is kept.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (name.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        thrown.setStackTrace((StackTraceElement[]) Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return thrown;
    }

    /**
     * Always throws KotlinNullPointerException after trimming its trace, so it never returns.
     */
    public static void a() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        a(exception);
        throw (KotlinNullPointerException) exception;
    }

    public static void a(Object obj, String fieldName) {
        // On null, throws IllegalStateException with the message "<fieldName> must not be null".
        if (obj == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(fieldName);
            sb.append(" must not be null");
            IllegalStateException e = new IllegalStateException(sb.toString());
            a(e);
            throw (IllegalStateException) e;
        }
    }

    public static void a(String parameterName) {
        // The fixed index 3 assumes a set call depth; calling this through another helper changes
        // which method the message names.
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
        a(e);
        throw (IllegalArgumentException) e;
    }
}
