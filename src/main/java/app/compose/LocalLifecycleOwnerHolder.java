/*
 * Resolves the lifecycle-owner composition local once, during class initialization. It loads the
 * Compose platform class by name through the class loader of u_2 and calls its
 * getLocalLifecycleOwner getter. The result is stored in localLifecycleOwner only when the result
 * is a q0_2. Otherwise a d1_2 backed by CompositionLocalDefaults(0) is stored, which throws
 * IllegalStateException when read.
 */
package app.compose;

import a0.d1_2;
import a0.q0_2;

import androidx.lifecycle.u_2;

import i4.c_2;
import i4.l_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import w4.i;

public abstract class LocalLifecycleOwnerHolder {
    public static final q0_2 localLifecycleOwner;

    static {
        // Looks up the platform's composition local by reflection; falls back to one that throws when read.
        Object result;
        try {
            ClassLoader classLoader = u_2.class.getClassLoader();
            i.b(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    result = method.invoke(null, new Object[0]);
                    if (!(result instanceof q0_2)) {
                        result = null;
                    }
                    break;
                } else if (annotations[index] instanceof c_2) {
                    result = null;
                    break;
                } else {
                    index++;
                }
            }
        } catch (Throwable throwable) {
            // A failure in loading, lookup or invoke is wrapped by i4.a_2.b, and the cast below
            // treats any l_2 result as absent.
            result = i4.a_2.b(throwable);
        }
        q0_2 owner = (q0_2) (result instanceof l_2 ? null : result);
        owner = owner == null ? new d1_2(new CompositionLocalDefaults(0)) : owner;
        localLifecycleOwner = owner;
    }
}
