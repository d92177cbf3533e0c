/*
 * Checks how ApiResponse.getErrorMessage turns a status code and server message into text for the
 * user. messageFor sets both fields and asks with the application context: codes 1001, 412 and
 * 1003 map to string resources, 435 to a fixed text, and 200 passes the server message through. A
 * null context gives an empty string.
 */
package com.lorvirio.spacetime.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lorvirio.spacetime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String messageFor(int code, String serverMessage) {
        ApiResponse response = new ApiResponse();
        response.statusCode = code;
        response.message = serverMessage;
        return response.getErrorMessage(context);
    }

    @Test
    public void codesBecomeTheirMessages() {
        assertEquals(context.getString(R.string.please_check_internet_settings), messageFor(1001, null));
        assertEquals(context.getString(R.string.token_expired), messageFor(412, null));
        assertEquals("Old app. Please update", messageFor(435, null));
        assertEquals(context.getString(R.string.unknown_error), messageFor(1003, null));
    }

    @Test
    public void code200GivesTheServerMessageAndNullContextGivesEmpty() {
        assertEquals("Name taken", messageFor(200, "Name taken"));
        // With code 200 and no server message the result is null, not an empty string.
        assertNull(messageFor(200, null));
        ApiResponse response = new ApiResponse();
        response.statusCode = 1001;
        assertEquals("", response.getErrorMessage(null));
    }
}
