// Stands for the Firebase transport runtime's JobInfoSchedulerService: the upload job. No backend
// can be had here, so each job finishes at once (BackgroundTask kind 20) with nothing to send.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.telemetry.BackgroundTask;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new BackgroundTask(20, this, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
