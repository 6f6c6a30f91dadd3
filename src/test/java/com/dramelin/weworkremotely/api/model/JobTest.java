/*
 * Checks which Job fields containsWord searches, using a job parsed by Gson.
 */
package com.dramelin.weworkremotely.api.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class JobTest {

    @Test
    public void containsWordLooksInTitleCompanyAndDescriptionIgnoringCase() {
        Job job = new Gson().fromJson("{\"jobTitle\": \"Android Developer\", \"companyName\": \"Acme\","
                + " \"description\": \"Build apps\", \"headquaters\": \"Berlin\"}", Job.class);

        assertTrue(job.containsWord("DEVELOPER"));
        assertTrue(job.containsWord("acme"));
        assertTrue(job.containsWord("Apps"));
        // headquaters is never searched, so "berlin" does not match.
        assertFalse(job.containsWord("berlin"));
    }
}
