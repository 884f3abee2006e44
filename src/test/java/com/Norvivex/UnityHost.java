/*
 * Drives MainActivity from a text file of calls, the way Unity would, and prints every log line to
 * standard output. Each line is split into a method name and an optional argument. The method is
 * found by name and the argument is converted to its parameter type. After the call, the new
 * threads are joined and the main looper is run, so posted work finishes before the next line.
 */
package com.Norvivex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

/**
 * Does Unity's part, and no more: starts MainActivity as Android would, then calls its public
 * methods by name as Unity's AndroidJavaObject.Call does, one call a line of the file named by
 * -Dcalls=FILE ("Method argument"; blank lines and lines starting with # are skipped).
 * Run: mvn -q test -Dtest=UnityHost -Dcalls=examples/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Splits only at the first run of whitespace, so an argument such as a JSON message
            // may itself contain spaces.
            String[] call = line.split("\\s+", 2);
            System.out.println("Unity> " + line);
            Set<Thread> before = Logcat.threads();
            Method method = find(call[0]);
            if (method.getParameterCount() == 0) {
                method.invoke(activity);
            } else {
                // A missing argument is passed as an empty string, which Integer.decode rejects
                // for an int parameter.
                method.invoke(activity, argument(method.getParameterTypes()[0], call.length > 1 ? call[1] : ""));
            }
            // Wait for the threads that the call started, then run the main looper.
            Logcat.joinThreadsSince(before);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().stop().destroy();
    }

    private static Method find(String name) {
        for (Method method : MainActivity.class.getMethods()) {
            // The first public method with this name and at most one parameter wins. getMethods
            // gives no fixed order among overloads.
            if (method.getName().equals(name) && method.getParameterCount() <= 1) {
                return method;
            }
        }
        throw new IllegalArgumentException("MainActivity has no public method " + name);
    }

    private static Object argument(Class<?> type, String text) {
        if (type == int.class) {
            // decode accepts hex, so a line such as CreateSDK 0x44 works.
            return Integer.decode(text);
        }
        if (type == boolean.class) {
            // Any text other than true, ignoring case, gives false.
            return Boolean.parseBoolean(text);
        }
        return text;
    }
}
