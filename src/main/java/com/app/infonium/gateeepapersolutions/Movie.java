/*
 * Holds three display strings set once in the constructor; MoviesAdapter shows them as a row's
 * three lines, and MainActivity reads the title back as the paper key.
 */
package com.app.infonium.gateeepapersolutions;

/**
 * One row of a list: a title with two smaller lines under it.
 */
public class Movie {
    private String title, genre, year;

    public Movie(String title, String genre, String year) {
        this.title = title;
        this.genre = genre;
        this.year = year;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public String getYear() {
        return year;
    }
}
