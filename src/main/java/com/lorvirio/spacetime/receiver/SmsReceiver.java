package com.lorvirio.spacetime.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.lorvirio.spacetime.ui.activities.OTPActivity;

/**
 * Hands the text of an incoming SMS to the OTP screen while it is visible, as sms_message. The
 * screen's onNewIntent takes the code from the last word.
 */
public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        if (!"YES".equals(OTPActivity.currentState) || pdus == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object pdu : pdus) {
            text.append(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
        }
        Intent otpIntent = new Intent(context, OTPActivity.class).putExtra("sms_message", text.toString());
        otpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(otpIntent);
    }
}
