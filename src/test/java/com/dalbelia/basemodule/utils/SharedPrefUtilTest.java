/*
 * Checks that login data and flags survive a simulated restart. It also checks that init moves
 * values left in the legacy USER_INFO preferences file into the current storage, leaving that file
 * empty.
 */
package com.dalbelia.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalbelia.basemodule.mode.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilTest {

    @Test
    public void storedValuesSurviveANewStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefUtil.saveLoginInfo(GsonUtils.fromJson("{\"userId\":7,\"userName\":\"张三\",\"vip\":true}", LoginBean.class));
        SharedPrefUtil.saveBoolean(SharedPrefUtil.PAY_SWITCH, false);
        // an older install's SharedPreferences file is taken over on start
        app.getSharedPreferences(SharedPrefUtil.USER_INFO, Context.MODE_PRIVATE).edit().putString("KF_TELL", "4001234567").commit();

        // a new start: the in-memory login is gone and storage is opened again
        Field cache = SharedPrefUtil.class.getDeclaredField("loginBean");
        cache.setAccessible(true);
        // For a static field the target object is null.
        cache.set(null, null);
        SharedPrefUtil.init(app);

        assertEquals("张三", SharedPrefUtil.getLoginInfo().getUserName());
        assertTrue(SharedPrefUtil.getLoginInfo().isVip());
        assertFalse(SharedPrefUtil.getBoolean(SharedPrefUtil.PAY_SWITCH, true));
        assertEquals("4001234567", SharedPrefUtil.getString("KF_TELL"));
        // This assertion requires init to drain the legacy file rather than only copy from it.
        assertTrue(app.getSharedPreferences(SharedPrefUtil.USER_INFO, Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
