/*
 * Progress-frame view whose content is a horizontal RecyclerView, inflated on the first
 * getContentView call together with its own LinearLayoutManager and returned again on later calls.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import jp.co.valvilio.android.R;

/**
 * Creates a SmartProgressView using a RecyclerView, LinearLayoutManager, and a child view
 */
public class HorizontallyScrollableView extends SmartProgressView {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    RecyclerView.Adapter<?> adapter;

    public HorizontallyScrollableView(Context context) {
        super(context);
    }

    public HorizontallyScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontallyScrollableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    @NonNull
    public View getContentView() {
        if (recyclerView == null) {
            this.recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.horizontal_list, null);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            // Not marked fixed-size, so the list may resize as its items change.
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
        }
        return recyclerView;
    }

    /**
     * getContentView must have run first, because recyclerView is null until then.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Null until getContentView creates it.
     */
    public LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
