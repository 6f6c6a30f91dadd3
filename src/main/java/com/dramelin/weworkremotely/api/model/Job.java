/*
 * Holds one job posting as plain fields, read through getters, plus containsWord, a
 * case-insensitive text match over a few of those fields.
 */
package com.dramelin.weworkremotely.api.model;

/**
 * One job of the feed, filled by Gson from fields of the same names.
 */
public class Job {

    private String id;
    private int category;
    private String jobTitle;
    private String companyName;
    private String date;
    /**
     * Spelled as the feed field it is read from; renaming it would leave it null after parsing.
     */
    private String headquaters;
    private String companyUrl;
    private String description;
    private String howToApply;

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public String getHeadquaters() {
        return headquaters;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getHowToApply() {
        return howToApply;
    }

    /**
     * True when the title, company name or description holds the query, ignoring case.
     */
    public boolean containsWord(String query) {
        // The query is lowercased once per call, and each field is lowercased again on every call.
        String word = query.toLowerCase();
        // Short-circuits, so later fields are not read once one matches; headquaters and the other
        // fields are never searched.
        return jobTitle.toLowerCase().contains(word)
                || companyName.toLowerCase().contains(word)
                || description.toLowerCase().contains(word);
    }
}
