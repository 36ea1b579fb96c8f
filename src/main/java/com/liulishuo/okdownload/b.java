/*
 * Declares a smaller callback set that covers only a task's start, whether it resumes from a
 * breakpoint or starts over, and its end.
 */
package com.liulishuo.okdownload;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import unnamed.BreakpointInfo;

public interface b {
    void taskStart(c task);

    void taskDownloadFromBreakpoint(@NonNull c task, @NonNull BreakpointInfo info);

    /**
     * Unlike the matching method in a, the ResumeFailedCause here may be null.
     */
    void taskDownloadFromBeginning(@NonNull c task, @NonNull BreakpointInfo info,
                                   @Nullable ResumeFailedCause cause);

    void taskEnd(c task, EndCause cause, @Nullable Exception realCause);
}
