/*
 * Builds the start screen: a button that starts subjectwise, and a vertical list with one row per
 * entry of PAPERS, each showing the key, "Question Paper" and "PDF". MoviesAdapter holds movieList
 * itself rather than a copy, so rows are added here after the adapter is attached and then
 * announced with notifyDataSetChanged. RecyclerTouchListener turns a tap into a list position, and
 * the tap handler reads that row's key back from movieList to pass to pdf.
 */
package com.app.infonium.gateeepapersolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a button to the subject-wise notes, and the bundled papers. A tap on a paper opens
 * pdf with the paper's key under "PDF".
 */
public class MainActivity extends AppCompatActivity {

    // The keys that pdf compares, in pdf's order.
    private static final String[] PAPERS = {"1996", "1997", "1998", "1999", "2000", "2001", "2002",
            "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013",
            "201401", "201402", "201403", "201501", "201502", "201601", "201602", "201701", "201702",
            "2018", "201901", "201902", "202001", "202002"};

    private RecyclerView recyclerView;
    private MoviesAdapter mAdapter;

    /**
     * MoviesAdapter keeps this same list object, so assigning a new list to this field would leave
     * the adapter showing the old one.
     */
    private List<Movie> movieList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.subjectwise_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, subjectwise.class));
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new MoviesAdapter(movieList);
        // Tells the RecyclerView that changes to the adapter never change the RecyclerView's own
        // size, so it can skip relayout of itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent nextpage = new Intent(MainActivity.this, pdf.class);
                // The key sent is the row's title, so a tap on the first row sends "1996", as the
                // test expects.
                nextpage.putExtra("PDF", movieList.get(position).getTitle());
                startActivity(nextpage);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Rows follow PAPERS order, so position i shows and sends PAPERS[i]; the adapter is
        // already set, so the notify below is needed.
        for (String paper : PAPERS) {
            movieList.add(new Movie(paper, "Question Paper", "PDF"));
        }
        mAdapter.notifyDataSetChanged();
    }
}
