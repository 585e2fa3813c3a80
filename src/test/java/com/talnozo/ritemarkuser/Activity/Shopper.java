package com.talnozo.ritemarkuser.Activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the shop screens: what a list or web view shows, and a page from the server. */
public final class Shopper {
    private Shopper() {
    }

    /** The rows a list shows, laid out. */
    public static RecyclerView list(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** A row of the adapter in a list on the screen, bound to its item at position; bind it again to recycle it. */
    public static BaseViewHolder bound(Activity screen, RecyclerView.Adapter<BaseViewHolder> adapter, int position) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    /** The page the web view that AgentWeb put into ll_web loads, once it has one. */
    public static String loadedUrl(Activity activity) {
        ViewGroup web = activity.findViewById(R.id.ll_web);
        TestServer.await(() -> web.getChildCount() > 0);
        WebView view = (WebView) ((ViewGroup) web.getChildAt(0)).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The page the server gives for that address. */
    public static String fetch(String url) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
