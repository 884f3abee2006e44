/*
 * Checks MainActivity as Unity drives it. CreateSDK's bit mask chooses which SDKs exist, and
 * lifecycle and account calls reach only those SDKs. Results reach Unity as JSON, and ReBoot
 * restarts the app through an alarm. The file also checks two Utility helpers: the JSON flattener
 * that the message parsers use, and the firm bit test. Each test builds a fresh activity with
 * Robolectric and reads the results from the log by tag.
 */
package com.Norvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.Core.Utility;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void createSdkCreatesTheSdkOfEachSetBitAndNoneForZero() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String account = "{\"Account\":\"hero\",\"PassWorld\":\"pw\"}";
        // Mask 0 creates no SDK, so neither the registration nor the pause leaves a log line.
        activity.CreateSDK(0);
        activity.RegisterAccount(account);
        controller.pause();
        assertEquals(Collections.emptyList(), Logcat.lines("Tracking"));
        assertEquals(Collections.emptyList(), Logcat.lines("QuickSDK"));

        // 0x44 sets bits 0x04 and 0x40, the values TrackingIOTest and QuickAppTest use for
        // Tracking and QuickSDK. TrackingIO reports the account even without Init.
        activity.CreateSDK(0x44);
        activity.RegisterAccount(account);
        // QuickSDK logs only this onResume, not the earlier pause, which happened while no SDK
        // existed.
        controller.resume();
        assertEquals(Arrays.asList("setRegisterWithAccountID hero"), Logcat.lines("Tracking"));
        assertEquals(Arrays.asList("onResume"), Logcat.lines("QuickSDK"));
    }

    @Test
    public void setOpenLogSwitchesUtilityLog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.SetOpenLog(false);
        Utility.Log("LogTest", "off");
        activity.SetOpenLog(true);
        Utility.Log("LogTest", "on");
        activity.SetOpenLog(false);
        Utility.Log("LogTest", "off again");
        // Utility.Log writes only while logging is on, and it puts ====> before the text.
        assertEquals(Arrays.asList("====>on"), Logcat.lines("LogTest"));
    }

    @Test
    public void reBootSetsAnAlarmForTheLaunchIntentThenFinishesAndKills() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long before = System.currentTimeMillis();
        activity.ReBoot();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The alarm is set for about one second after ReBoot was called.
        assertTrue(alarm.getTriggerAtMs() >= before + 1000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1000);
        Intent launch = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void lifecycleReachesTheSdks() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // 0x48 sets 0x40 for QuickSDK and 0x08 for the SDK that logs under TurboAgent.
        activity.CreateSDK(0x48);
        controller.pause().resume().newIntent(new Intent("next"));
        activity.onActivityResult(26, 0, null);
        controller.configurationChange(new Configuration());
        controller.pause().stop().destroy();

        String quick = String.join("\n", Logcat.lines("QuickSDK"));
        for (String call : new String[]{"onPause", "onResume", "onNewIntent", "onActivityResult requestCode=26",
                "onConfigurationChanged", "onStop", "onDestroy"}) {
            assertTrue(call, quick.contains(call));
        }
        // TurboAgent sees only pauses and resumes, each with the activity's class name: the
        // explicit pause, the resume, and the pause before stop and destroy.
        assertEquals(Arrays.asList("onPagePause com.Norvivex.MainActivity", "onPageResume com.Norvivex.MainActivity",
                "onPagePause com.Norvivex.MainActivity"), Logcat.lines("TurboAgent"));
    }

    @Test
    public void resultsReachUnityAsCallBackJson() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onIdsValid wraps the code and the message as ErrorCode and Msg and sends them to
        // ThirdPartyManager's CallBack.
        activity.onIdsValid(5001, "支付成功");
        assertEquals(Arrays.asList("ThirdPartyManager CallBack {\"ErrorCode\":5001,\"Msg\":\"支付成功\"}"),
                Logcat.lines("UnitySendMessage"));
    }

    @Test
    public void analyticJsonFlattensNestedObjectsAndKeepsOnlyTextNumbersAndArrays() {
        Map map = Utility.AnalyticJSON_Str(
                "{\"a\":1,\"b\":{\"c\":\"x\",\"d\":{\"e\":2}},\"list\":[1,2],\"flag\":true,\"price\":6.48,\"none\":null}");
        assertEquals("1", map.get("a"));
        assertEquals("x", map.get("c"));
        assertEquals("2", map.get("e"));
        assertEquals("[1,2]", map.get("list"));
        // The map has four entries: a, c, e and list. The nested b and d are flattened away, and
        // flag, none and the decimal price are not kept.
        assertEquals(4, map.size());
    }

    @Test
    public void checkFirmNeedsEveryBitOfTheFirm() {
        // CheckFirm(mask, firm) holds when every bit of firm is set in mask. 0x06 contains 0x04
        // but not 0x08, and 0x04 lacks the 0x08 in 0x0C. Firm 0 holds against 0x06 because it has
        // no bits to miss.
        assertTrue(Utility.CheckFirm(0x06, 0x04));
        assertFalse(Utility.CheckFirm(0x06, 0x08));
        assertFalse(Utility.CheckFirm(0x04, 0x0C));
        assertTrue(Utility.CheckFirm(0x06, 0));
    }
}
