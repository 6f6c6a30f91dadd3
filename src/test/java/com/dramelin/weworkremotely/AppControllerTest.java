/*
 * Checks AppController's in-memory job list using Gson-built jobs, with no Android runtime.
 */
package com.dramelin.weworkremotely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dramelin.weworkremotely.api.model.Job;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.Test;

public class AppControllerTest {

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds Job objects rather
     * than maps.
     */
    private static ArrayList<Job> jobs(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Job>>() {
        }.getType());
    }

    @Test
    public void countsCategoryNineWithEightAndKeepsJobsOverNullOrEmptyLists() {
        // Both constructor arguments are null, so nothing called in this test may need them.
        AppController controller = new AppController(null, null);
        // Before any list, as when a detail screen is restored after the process was killed.
        assertNull(controller.getJob("2"));
        // Fields missing from the JSON stay null, so these jobs carry only an id and a category.
        controller.setJobsList(jobs("[{\"id\": \"1\", \"category\": 8}, {\"id\": \"2\", \"category\": 9},"
                + " {\"id\": \"3\", \"category\": 1}]"));

        assertEquals(1, controller.getCategoryCount(1));
        // Two because job 2's category 9 is counted with 8, while getJobs(8) below returns only
        // job 1.
        assertEquals(2, controller.getCategoryCount(8));
        assertEquals(1, controller.getJobs(8).size());

        // A null list and then an empty one must both leave the earlier three jobs in place, as
        // the asserts below check.
        controller.setJobsList(null);
        controller.setJobsList(new ArrayList<Job>());
        assertEquals(3, controller.getJobsList().size());
        assertEquals(2, controller.getCategoryCount(8));
        assertEquals("2", controller.getJob("2").getId());
    }
}
