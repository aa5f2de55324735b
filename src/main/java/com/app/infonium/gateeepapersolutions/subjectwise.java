/*
 * Activity that shows a fixed list of seventeen subject entries in a vertical list, opens
 * subjectpdf with the tapped entry's title, and offers a share action in its options menu.
 * onCreate builds the adapter from movieList and attaches it to the RecyclerView. prepareMovieData
 * then fills the list and notifies the adapter. The click handler reads back from the same list by
 * row position, so the list order decides which title is sent.
 */
package com.app.infonium.gateeepapersolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class subjectwise extends AppCompatActivity {

    private RecyclerView recyclerView;
    private MoviesAdapter mAdapter;

    /**
     * Filled only by prepareMovieData. The tap handler indexes it by adapter position, so its
     * order must match the rows shown.
     */
    private List<Movie> movieList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectwise);

        recyclerView = findViewById(R.id.recycler_view);

        // The adapter is created while the list is still empty. Rows appear only after
        // prepareMovieData adds entries and notifies it.
        mAdapter = new MoviesAdapter(movieList);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // Draws a divider between rows, matching the vertical orientation of the layout manager.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Taps on rows reach the ClickListener as adapter positions. A long press does nothing.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // For example, tapping the third row gives position 2, which is the "ELECTRICAL
                // MACHINE" entry.
                Movie movie = movieList.get(position);
                Intent nextpage = new Intent(subjectwise.this, subjectpdf.class);
                // Only the title travels to subjectpdf, under the key "ChapterName". The other two
                // constructor values are not passed.
                nextpage.putExtra("ChapterName", movie.getTitle());
                startActivity(nextpage);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs after the adapter is attached, so the notification at the end of prepareMovieData
        // redraws the rows now visible.
        prepareMovieData();
    }

    /**
     * Appends seventeen entries in display order, each with the same second and third values.
     * Calling it again would append duplicates.
     */
    private void prepareMovieData() {
        Movie movie = new Movie("Engineering Mathematics", "Handwritten Notes","PDF");
        movieList.add(movie);
        Movie movie1 = new Movie("POWER SYSTEM", "Handwritten Notes","PDF");
        movieList.add(movie1);
        Movie movie2 = new Movie("ELECTRICAL MACHINE", "Handwritten Notes","PDF");
        movieList.add(movie2);
        Movie movie3 = new Movie("POWER ELECTRONICS", "Handwritten Notes","PDF");
        movieList.add(movie3);
        Movie movie4 = new Movie("MEASUREMENT & INSTRUMENTATION", "Handwritten Notes","PDF");
        movieList.add(movie4);
        Movie movie5 = new Movie("NETWORK THEORY", "Handwritten Notes","PDF");
        movieList.add(movie5);
        Movie movie6 = new Movie("NETWORK ANALYSIS", "Handwritten Notes","PDF");
        movieList.add(movie6);
        Movie movie7 = new Movie("CONTROL SYSTEM", "Handwritten Notes","PDF");
        movieList.add(movie7);
        Movie movie8 = new Movie("SIGNAL SYSTEM -1", "Handwritten Notes","PDF");
        movieList.add(movie8);
        Movie movie9 = new Movie("SIGNAL SYSTEM -2", "Handwritten Notes","PDF");
        movieList.add(movie9);
        Movie movie10 = new Movie("ANALOG ELECTRONICS", "Handwritten Notes","PDF");
        movieList.add(movie10);
        Movie movie11 = new Movie("DIGITAL ELECTRONICS", "Handwritten Notes","PDF");
        movieList.add(movie11);
        Movie movie12 = new Movie("ELECTRICAL MATERIAL", "Handwritten Notes","PDF");
        movieList.add(movie12);
        Movie movie13 = new Movie("ELECTROMAGNETIC FIELD THEORY", "Handwritten Notes","PDF");
        movieList.add(movie13);
        Movie movie14 = new Movie("ELECTRICAL CIRCUITS AND FIELDS", "Handwritten Notes","PDF");
        movieList.add(movie14);
        Movie movie15 = new Movie("MICROPROCESSOR", "Handwritten Notes","PDF");
        movieList.add(movie15);
        Movie movie16 = new Movie("COMMUNICATION SYSTEM", "Handwritten Notes","PDF");
        movieList.add(movie16);
        // Needed because the entries were added to the list directly, without telling the adapter
        // about each change.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates main_menu into the action bar and keeps the base class's return value.
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the share item is handled here. Every other item goes straight to the base class.
        if(id==R.id.menu_share)
        {
            // A plain-text ACTION_SEND is wrapped in a chooser, so the user picks the receiving
            // app each time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String messagebody = "Heyy Friends....\n\nI am using Android Application named 'GATE Electrical Engineering Paper Solutions' that provides solutions of Previous Year Papers from starting. It is really helpful and awesome. \n\nOnce installed no more internet needed. It resolves all my queries regarding any kind of solutions required related to GATE and other related competitive exams.  \n\nDownload it from Playstore : https://tinyurl.com/GATEElectricalPaperSolutions\n\nALso share to your friends and colleagues if you really like it.";
            shareIntent.putExtra(Intent.EXTRA_TEXT,messagebody);
            startActivity(Intent.createChooser(shareIntent,"Suggest to Friends"));
        }
        // The base class is called even after sharing, so its result is always what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }
}
