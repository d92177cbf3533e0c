/*
 * Lists location updates from the user's contacts. A GroupAdapter wrapping a RoomsAdapter backs
 * the RecyclerView, and its cursor comes through UpdatesCursorLoaderCallbacks, while fetchUpdates
 * asks the server for guests through BackgroundRunner and passes the answer to
 * UpdatesResultListener. onCreateView binds the views, and onActivityCreated builds the adapters,
 * starts the loader and attaches UpdatesRefreshListener. onResume fetches unless the session flag
 * asks for a single skip.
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
import com.lorvirio.spacetime.adapter.RoomsAdapter;
import com.lorvirio.spacetime.api.BackgroundRunner;
import com.lorvirio.spacetime.requests.ApiResponse;
import com.lorvirio.spacetime.session.SessionManager;
import com.lorvirio.spacetime.viewholders.ViewHolderFactory;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class UpdatesFragment extends Fragment {

    private LinearLayoutManager layoutManager;
    /**
     * Package-visible for the helper classes in this package; it starts without a cursor.
     */
    RoomsAdapter cursorAdapter;
    private GroupAdapter adapter;
    private String firstParam;
    private String secondParam;
    private Context context;
    /**
     * Its hashCode is used as the loader id in onActivityCreated.
     */
    private UpdatesCursorLoaderCallbacks loaderCallbacks = new UpdatesCursorLoaderCallbacks(this);

    /**
     * Looked up lazily on the first fetchUpdates call.
     */
    ContentLoadingProgressBar loadingProgressBar;

    @Bind(R.id.updates_rv)
    public RecyclerView mRecyclerView;

    @Bind(R.id.updates_srl)
    public SwipeRefreshLayout refreshLayout;

    @Bind(R.id.fragment_description)
    public TextView fragmentDescription;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new UpdatesRefreshListener(this);

    /**
     * Arguments go under "param1" and "param2", the same keys onCreate reads.
     */
    public static UpdatesFragment newInstance(String param1, String param2) {
        UpdatesFragment fragment = new UpdatesFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and both params stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_updates, container, false);
        // Binding must come before onActivityCreated touches the bound views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        context = getActivity();
        fragmentDescription.setText("Location updates from your contacts.");
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new GroupAdapter(new ViewHolderFactory(context));
        // The cursor arrives later through the loader, so the adapter starts with null.
        cursorAdapter = new RoomsAdapter(context, null, false, false);
        adapter.addAdapter(cursorAdapter);
        mRecyclerView.setAdapter(adapter);

        // initLoader reuses an existing loader with this id instead of creating another one.
        getLoaderManager().initLoader(loaderCallbacks.hashCode(), null, loaderCallbacks);
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception in the skip check or in the fetch is printed, so a failed fetch does not
        // crash the resume.
        try {
            // skip one fetch on coming back from the map, guest or history screen
            if (SessionManager.skipNextUpdatesFetch) {
                // The flag is consumed here. The resume on coming back skips the fetch, and
                // every later resume fetches.
                SessionManager.skipNextUpdatesFetch = false;

            } else
                fetchUpdates(false, false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    void fetchUpdates(boolean update, boolean pullToRefresh) {

        // The bar lives in the activity's layout; it is found and tinted once and then reused.
        if (loadingProgressBar == null) {
            loadingProgressBar = (ContentLoadingProgressBar) getActivity().findViewById(R.id.load_updates_progress_bar);
            loadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_primary_color), PorterDuff.Mode.SRC_IN);
        }

        final ApiResponse request = new ApiResponse();

        request.retryable = true;

        request.userId = SessionManager.getInstance(context).getUsername();

        // The bar is shown before the request is queued, and this method does not hide it again.
        loadingProgressBar.show();

        // The request carries the session username as its userId and is marked retryable.
        BackgroundRunner.startFetchGuests(context, request, new UpdatesResultListener(this));

    }

}
