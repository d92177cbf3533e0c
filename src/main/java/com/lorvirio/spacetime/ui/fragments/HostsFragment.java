/*
 * Shows, as a list, the contacts who can view the user's location. The RecyclerView gets a
 * GroupAdapter that wraps a RoomListAdapter, whose cursor comes through
 * HostsCursorLoaderCallbacks, while fetchHosts asks the server for the host list through
 * BackgroundRunner and hands the answer to HostsResultListener. The lifecycle sets the order:
 * onCreateView binds the views, onActivityCreated builds the adapters and starts the loader, and
 * onResume triggers the fetch. Pull-to-refresh goes through HostsRefreshListener.
 */
package com.lorvirio.spacetime.ui.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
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
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class HostsFragment extends Fragment {

    private LinearLayoutManager layoutManager;
    /**
     * Package-visible, so the helper classes in this package can reach it; it is created in
     * onActivityCreated with a null cursor.
     */
    RoomListAdapter cursorAdapter;
    private GroupAdapter adapter;
    private String firstParam;
    private String secondParam;
    private Context context;
    /**
     * Created along with the fragment; its hashCode doubles as the loader id in onActivityCreated.
     */
    private HostsCursorLoaderCallbacks loaderCallbacks = new HostsCursorLoaderCallbacks(this);

    /**
     * Found lazily in the activity's layout on the first fetchHosts call and reused after that.
     */
    ContentLoadingProgressBar loadingProgressBar;

    @Bind(R.id.updates_rv)
    public RecyclerView mRecyclerView;

    @Bind(R.id.updates_srl)
    public SwipeRefreshLayout refreshLayout;

    @Bind(R.id.fragment_description)
    public TextView fragmentDescription;

    /**
     * Created at construction but attached to refreshLayout only in onActivityCreated, once the
     * views are bound.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new HostsRefreshListener(this);

    /**
     * Arguments are stored under "param1" and "param2". onCreate reads them back under the same
     * keys, so the two must stay in step.
     */
    public static HostsFragment newInstance(String param1, String param2) {
        HostsFragment fragment = new HostsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() can be null when the fragment was built without newInstance; both params then stay
        // null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hosts, container, false);
        // Binding has to happen before onActivityCreated, which uses mRecyclerView, refreshLayout and
        // fragmentDescription.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is kept as the context for the adapters and for the session lookup in
        // fetchHosts.
        context = getActivity();
        fragmentDescription.setText("Below contacts can view your location");
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new GroupAdapter(new ViewHolderFactory(context));
        cursorAdapter = new RoomListAdapter(context, null, false, false);
        // The cursor adapter is added as a section of the group adapter, and the group adapter is
        // what the RecyclerView actually displays.
        adapter.addAdapter(cursorAdapter);
        mRecyclerView.setAdapter(adapter);

        // initLoader with an id that is already in use reuses the existing loader for this
        // fragment instead of creating a new one.
        getLoaderManager().initLoader(loaderCallbacks.hashCode(), null, loaderCallbacks);
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume(), so the host list is requested again each time and not only on first
        // creation.
        fetchHosts(false, false);
    }

    void fetchHosts(boolean update, boolean pullToRefresh) {

        final ApiResponse request = new ApiResponse();

        request.retryable = true;

        // Looked up in the activity rather than in this fragment's own layout, and tinted with the
        // app's primary color only once.
        if (loadingProgressBar == null) {
            loadingProgressBar = (ContentLoadingProgressBar) getActivity().findViewById(R.id.load_hosts_progress_bar);
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_primary_color), PorterDuff.Mode.SRC_IN);
        }

        // The request carries the signed-in user's name from the session as its userId, and
        // retryable is set before the request is queued.
        request.userId = SessionManager.getInstance(context).getUsername();

        BackgroundRunner.startFetchHosts(context, request, new HostsResultListener(this));

    }

}
