/*
 * Handles taps on a row's accept/cancel button. It reads the HostConnection that RoomListAdapter
 * stored in the view's tag and builds a status-change request. It then shows a progress dialog and
 * hands the request to BackgroundRunner with an AcceptCallback that closes the dialog.
 */
package com.lorvirio.spacetime.adapter;

import android.app.ProgressDialog;
import android.view.View;

import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.model.HostConnection;
import com.lorvirio.spacetime.requests.ApiResponse;

class AcceptClickListener implements View.OnClickListener {
    final RoomListAdapter adapter;
    AcceptClickListener(RoomListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final HostConnection hostConnection=(HostConnection)v.getTag();

        final ProgressDialog progressDialog=new ProgressDialog(adapter.context);

        ApiResponse request = new ApiResponse();
        request.guestId = hostConnection.getGuestId();
        request.hostId = hostConnection.getHostId();
        // Toggles the status: a current status of 2 asks for 1, and anything else asks for 2, the
        // value the dialog text treats as sharing being accepted.
        request.connectionStatus= hostConnection.getConnectionStatus()==2L?1L:2L;
        if(request.connectionStatus==2L){
            progressDialog.setMessage("Accepting to share location");
        }else{
            progressDialog.setMessage("Canceling location sharing");
        }
        progressDialog.show();
        BackgroundRunner.startUpdateConnectionStatus(adapter.context, request, new AcceptCallback(this,request,  progressDialog));
    }
}
