/*
 * Lists the contacts the user has geofence alerts for. Once the activity exists, onActivityCreated
 * wires a RecyclerView to a GroupAdapter wrapping a RoomListAdapter, starts a loader driven by
 * GeoFenceAlertsLoaderCallbacks, registers a swipe-to-refresh listener and calls fetchAlerts.
 * fetchAlerts asks BackgroundRunner to fetch hosts for the signed-in user, with
 * GeoFenceAlertsLoadCallback receiving the result. context and the bound views are set during that
 * setup, so fetchAlerts must not run before it.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvirio.spacetime.R;
import com.lorvirio.spacetime.adapter.GroupAdapter;
import com.lorvirio.spacetime.adapter.RoomListAdapter;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.viewholders.ViewHolderFactory;

public class GeoFenceAlertsFragment extends Fragment {

    private String mParam1;
    private String mParam2;

    /**
     * Set in onActivityCreated and null before then.
     */
    private Context context;

    @Bind(R.id.updates_srl)
    public SwipeRefreshLayout refreshLayout;

    @Bind(R.id.updates_rv)
    public RecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;

    private GeoFenceAlertsLoaderCallbacks loaderCallbacks = new GeoFenceAlertsLoaderCallbacks(this);

    RoomListAdapter cursorAdapter;

    private GroupAdapter adapter;
    SwipeRefreshLayout.OnRefreshListener refreshListener = new GeoFenceAlertsRefreshListener(this);

    @Bind(R.id.fragment_description)
    public TextView fragmentDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_alerts, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        fragmentDescription.setText("You have alerts for below contacts");
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GroupAdapter(new ViewHolderFactory(context));
        cursorAdapter = new RoomListAdapter(context, null, false, false);
        adapter.addAdapter(cursorAdapter);

        mRecyclerView.setAdapter(adapter);
        // The loader id is the callbacks object's hashCode, so repeated initLoader calls with the
        // same callbacks reach the same loader.
        getLoaderManager()
                .initLoader(loaderCallbacks.hashCode(), null, loaderCallbacks);
        refreshLayout.setOnRefreshListener(refreshListener);
        // The first load passes false, so no refresh spinner is shown for it.
        fetchAlerts(false, false);
    }

    /**
     * Passing true for requireRefreshing shows the pull-to-refresh spinner before the request
     * starts.
     */
    void fetchAlerts(boolean requireRefreshing, boolean hitServer) {
        ApiResponse request = new ApiResponse();
        request.retryable = true;
        if (requireRefreshing) {
            refreshLayout.setRefreshing(requireRefreshing);
        }
        request.userId = SessionManager.getInstance(context).getUsername();
        BackgroundRunner.startFetchHosts(context, request, new GeoFenceAlertsLoadCallback(this));
    }

}
