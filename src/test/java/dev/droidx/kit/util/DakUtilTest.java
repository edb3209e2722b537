package dev.droidx.kit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrivex.study.model.api.UserBean;

import java.util.List;

import org.junit.Test;

public class DakUtilTest {

    /** Shaped like RetrofitService.DataCallback, whose subclasses name the reply class. */
    abstract static class DataCallback<T> {
        public abstract void onComplete(T data);
    }

    static class LoginCallback extends DataCallback<UserBean> {
        @Override
        public void onComplete(UserBean data) {
        }
    }

    /** RetrofitService parses a reply into the class the callback names. */
    @Test
    public void responseClassComesFromTheCallbacksTypeArgument() {
        DataCallback<UserBean> anonymous = new DataCallback<UserBean>() {
            @Override
            public void onComplete(UserBean data) {
            }
        };
        assertEquals(UserBean.class, DakUtil.getSuperClassGenericType(anonymous.getClass()));
        // A subclass of a named callback: the argument is found further up.
        assertEquals(UserBean.class, DakUtil.getSuperClassGenericType(new LoginCallback() {
        }.getClass()));
        // A parameterized argument gives its raw class.
        assertEquals(List.class, DakUtil.getSuperClassGenericType(new DataCallback<List<String>>() {
            @Override
            public void onComplete(List<String> data) {
            }
        }.getClass()));
    }

    @Test
    public void secondBackPressExitsOnlyWithinTheWindow() {
        DakUtil.resetExitTimestamp();
        assertFalse(DakUtil.canExitOnBackKeyEvent(10_000));
        assertTrue(DakUtil.canExitOnBackKeyEvent(11_000));
        // After an exit the window starts again; a late second press only re-arms it.
        assertFalse(DakUtil.canExitOnBackKeyEvent(12_000));
        assertFalse(DakUtil.canExitOnBackKeyEvent(12_000 + DakUtil.EXIT_INTERVAL_MILLIS + 1));
    }

    @Test
    public void md5IsThe32HexDigitsAesCrypterUsesAsKey() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DakUtil.md5("abc"));
        assertTrue(DakUtil.isPhoneNumber("13800138000"));
        assertFalse(DakUtil.isPhoneNumber("2380013800"));
    }
}
