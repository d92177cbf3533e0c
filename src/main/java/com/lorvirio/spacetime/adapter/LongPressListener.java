/*
 * Handles a long press on a room row by asking to put the contact on the ignore list. It reads the
 * HostConnection from the view's tag and requests status 3. It then shows a progress dialog and
 * hands the request to BackgroundRunner with an IgnoreCallback.
 */
package com.lorvirio.spacetime.adapter;

import android.app.ProgressDialog;
import android.view.View;

import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.requests.ApiResponse;

class LongPressListener implements View.OnLongClickListener{
    final RoomListAdapter adapter;
    LongPressListener(RoomListAdapter adapter){
        this.adapter=adapter;
    }
    @Override
    public boolean onLongClick(View v) {
        final HostConnection hostConnection=(HostConnection)v.getTag();

        final ProgressDialog progressDialog=new ProgressDialog(adapter.context);

        ApiResponse request = new ApiResponse();
        request.guestId = hostConnection.getGuestId();
        request.hostId = hostConnection.getHostId();
        request.connectionStatus= 3L;

        progressDialog.setMessage("Adding this contact to ignore list");
        progressDialog.show();
        BackgroundRunner.startUpdateConnectionStatus(adapter.context, request, new IgnoreCallback(this,request,  progressDialog));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
