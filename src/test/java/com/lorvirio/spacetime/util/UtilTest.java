/*
 * Robolectric unit tests that pin down the expected behaviour of the util package's JSON, date,
 * string-validation and device helpers against fixed inputs. The last test rewrites the static
 * MANUFACTURER and MODEL fields of android.os.Build through reflection before calling
 * getDeviceName.
 */
package com.lorvirio.spacetime.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void jsonHelperFallsBackOnMissingOrUnreadableValues() throws Exception {
        // The keys are unquoted and the strings single-quoted, which org.json's lenient parser
        // accepts. "n" holds a numeric string, so optLong is expected to parse it to 12, while the
        // non-numeric "bad" is expected to give 0.
        JSONObject json = new JSONObject("{s:'x',n:'12',bad:'abc',b:true}");
        assertEquals("x", JsonHelper.optString(json, "s"));
        assertEquals("", JsonHelper.optString(json, "missing"));
        assertEquals(12, JsonHelper.optLong(json, "n"));
        assertEquals(0, JsonHelper.optInt(json, "bad"));
        assertEquals(0.0, JsonHelper.optDouble(json, "bad"), 0);
        assertTrue(JsonHelper.optBoolean(json, "b"));
        // "s" holds the string "x", not a boolean, so the expected result is false.
        assertFalse(JsonHelper.optBoolean(json, "s"));
    }

    @Test
    public void dateUtilShowsTimeTodayAndDateOtherwise() {
        // A zero timestamp is expected to format as an empty string.
        assertEquals("", DateUtil.formatTimestamp(0));
        long now = System.currentTimeMillis();
        // The same instant is passed to both calls and falls on today, so the time-only form is
        // expected.
        assertEquals(DateUtil.formatTime(now), DateUtil.formatTimestamp(now));
        Calendar lastYear = Calendar.getInstance();
        // Going back a whole year guarantees a different day, so the date form is expected and
        // isSameDay must be false.
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(DateUtil.formatDate(lastYear.getTimeInMillis()), DateUtil.formatTimestamp(lastYear.getTimeInMillis()));
        assertFalse(DateUtil.isSameDay(lastYear, Calendar.getInstance()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void isSameDayRefusesNull() {
        DateUtil.isSameDay(null, Calendar.getInstance());
    }

    @Test
    public void stringValidatorRules() {
        assertTrue(StringValidator.isPhoneNumber("9876543210"));
        assertFalse(StringValidator.isPhoneNumber("987654321"));
        // isNumeric is expected to accept a leading plus sign.
        assertTrue(StringValidator.isNumeric("+91"));
        assertFalse(StringValidator.isNumeric("9a"));
        assertTrue(StringValidator.isEmailAddress("ann@example.com"));
        assertFalse(StringValidator.isEmailAddress("ann@"));
        assertTrue(StringValidator.isMeaningful("Ann"));
        // The test expects both "nullable" and the empty string to be rejected.
        assertFalse(StringValidator.isMeaningful("nullable"));
        assertFalse(StringValidator.isMeaningful(""));
    }

    @Test
    public void deviceNameAndColours() {
        ReflectionHelpers.setStaticField(android.os.Build.class, "MANUFACTURER", "acme");
        ReflectionHelpers.setStaticField(android.os.Build.class, "MODEL", "Phone 1");
        assertEquals("Acme Phone 1", DeviceUtil.getDeviceName());
        ReflectionHelpers.setStaticField(android.os.Build.class, "MODEL", "acme x");
        // When the model already starts with the manufacturer "acme", the expected name is the
        // model alone with its first letter capitalised, not "Acme acme x".
        assertEquals("Acme x", DeviceUtil.getDeviceName());
        // Indexes nine apart are expected to give the same colour.
        assertEquals(DeviceUtil.getColorForIndex(1), DeviceUtil.getColorForIndex(10));
        // A negative index is expected to give the fixed colour #3F51B5.
        assertEquals(Color.parseColor("#3F51B5"), DeviceUtil.getColorForIndex(-1));
    }
}
