/*
 * Feeds a RecyclerView with wallpaper URLs in a random order fixed at construction. The
 * constructor builds a shuffled list of positions. Each bind maps the adapter position through
 * that list to a URL, loads the URL into the cell with Glide, and makes a tap open Full_Image with
 * the URL as the "image" extra.
 */
package com.prisanex.wallappfsegse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.wallpaperViewHolder> {
    private ArrayList<String> imageUrl;
    private Context context;

    /**
     * A permutation of 0..size-1. For example, with 3 URLs it might be [2, 0, 1], so position 0
     * shows URL 2. It is built once, so the URL list must keep its size: getItemCount reads
     * imageUrl.size(), and a larger list would ask this list for a position it lacks.
     */
    private ArrayList<Integer> shuffledIndes;

    public WallpaperAdapter(ArrayList<String> imageUrl, Context context) {
        this.imageUrl = imageUrl;
        this.context = context;
        shuffledIndes = new ArrayList<>();

        for (int i = 0; i<imageUrl.size(); i++){
            shuffledIndes.add(i);
        }

        Collections.shuffle(shuffledIndes);


    }

    @NonNull
    @Override
    public wallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(context).inflate(R.layout.custom_image, parent, false);
        return new wallpaperViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull wallpaperViewHolder holder, int position) {


        int index = shuffledIndes.get(position);
        String imageurl = imageUrl.get(index);

        Glide.with(context).load(imageurl).into(holder.imageView);
        // The listener captures this bind's imageurl. When a recycled holder is rebound, the old
        // listener is replaced, so a tap always opens the URL currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Full_Image.class);
                intent.putExtra("image",imageurl);
                context.startActivity(intent);



            }
        });



    }

    @Override
    public int getItemCount() {
        return imageUrl.size();
    }

    public class wallpaperViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        public wallpaperViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);

        }
    }
}
