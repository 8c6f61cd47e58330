/*
 * Binds a list of Tutorial items to rows inflated from R.layout.row, each showing the item's
 * topic. Tapping a row's card starts TutorialWebView with that item's link in the "url" extra. The
 * adapter keeps the caller's list itself rather than a copy.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TutorialAdapter extends  RecyclerView.Adapter{
    private Context ctx;
    private ArrayList <Tutorial> TutorialList;
    dataclass storage;
    public TutorialAdapter(Context ctx, ArrayList<Tutorial> tutorialList) {
        this.ctx = ctx;
        TutorialList = tutorialList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(ctx);
        View v=inflater.inflate(R.layout.row,null);
        return new MyWidgetContainer(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only creates MyWidgetContainer
        // instances.
        MyWidgetContainer container=(MyWidgetContainer )holder;
        container.txttitle.setText(TutorialList.get(position).getTopic());
        container.crdtopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound, so the link comes from the
                // list entry shown at that time.
                ctx.startActivity(new Intent(ctx,TutorialWebView.class).putExtra("url",TutorialList.get(position).getLink()));

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return TutorialList.size();
    }
    class MyWidgetContainer extends RecyclerView.ViewHolder
            {
                public TextView txttitle;
                public CardView crdtopic;

                public MyWidgetContainer(View v) {
                    super(v);
                    storage=new dataclass(ctx);
                    txttitle = v.findViewById(R.id.txttitle);
                    crdtopic = v.findViewById(R.id.crdtopic);
                }
            }


}
