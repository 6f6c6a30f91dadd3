/*
 * Carries one of four integer error codes for a failed job-list load and maps it to a fixed
 * user-facing message, which getMessage returns in place of the standard exception message.
 */
package com.dramelin.weworkremotely.api.exceptions;

public class JobsListFetchException extends Exception {

    /**
     * Set only by the constructor switch; a code other than the four constants below leaves it
     * null, so getMessage then returns null.
     */
    private String mDetailMessage;

    private int mErrorCode;

    /**
     * Codes 0 to 3 each select one message in the constructor; callers can branch on getErrorCode
     * instead of comparing message text.
     */
    public static final int NO_INTERNET_ERROR_CODE = 0;
    public static final int DATABASE_READ_ERROR_CODE = 1;
    public static final int NO_RESULT_FOUND_ERROR_CODE = 2;
    public static final int FAILED_TO_CONNECT_ERROR_CODE = 3;

    private static final String NO_INTERNET_ERROR_MESSAGE = "No internet connection found.";
    private static final String DATABASE_READ_ERROR_MESSAGE = "Error fetching jobs. Please try again later.";
    private static final String NO_RESULT_FOUND_ERROR_MESSAGE = "No jobs in this category right now.";
    private static final String FAILED_TO_CONNECT_ERROR_MESSAGE = "Unable to reach WeWorkRemotely, please try again later.";

    public JobsListFetchException(int errorCode) {
        mErrorCode = errorCode;
        switch (errorCode) {
            case NO_INTERNET_ERROR_CODE:
                mDetailMessage = NO_INTERNET_ERROR_MESSAGE;
                break;
            case DATABASE_READ_ERROR_CODE:
                mDetailMessage = DATABASE_READ_ERROR_MESSAGE;
                break;
            case NO_RESULT_FOUND_ERROR_CODE:
                mDetailMessage = NO_RESULT_FOUND_ERROR_MESSAGE;
                break;
            case FAILED_TO_CONNECT_ERROR_CODE:
                mDetailMessage = FAILED_TO_CONNECT_ERROR_MESSAGE;
                break;
        }
    }

    @Override
    public String getMessage() {
        return mDetailMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
