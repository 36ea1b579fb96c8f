/*
 * Declares callbacks for the stages of one download, and each receives the c instance it concerns
 * as task. The stages are start, a trial connection, a choice to resume from a BreakpointInfo or
 * to restart with a ResumeFailedCause, and per-block connect and fetch calls keyed by a
 * non-negative block index. The last stage is taskEnd, which gets an EndCause and an exception
 * that may be null.
 */
package com.liulishuo.okdownload;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

import unnamed.BreakpointInfo;

public interface a {
    /**
     * Task start
     */
    void taskStart(@NonNull c task);

    /**
     * Receives the request headers as a map from each header name to its list of values.
     */
    void connectTrialStart(@NonNull c task,
                           @NonNull Map<String, List<String>> requestHeaderFields);

    /**
     * Receives the response code along with the response headers, in the same name-to-values map
     * shape.
     */
    void connectTrialEnd(@NonNull c task, int responseCode,
                         @NonNull Map<String, List<String>> responseHeaderFields);

    /**
     * Download from the beginning.
     */
    void downloadFromBeginning(@NonNull c task,
                               @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause);

    /**
     * Download from the breakpoint.
     */
    void downloadFromBreakpoint(@NonNull c task, @NonNull BreakpointInfo info);

    /**
     * Trying to connect.
     */
    void connectStart(@NonNull c task, @IntRange(from = 0) int blockIndex,
                      @NonNull Map<String, List<String>> requestHeaderFields);

    /**
     * Finish connecting.
     */
    void connectEnd(@NonNull c task, @IntRange(from = 0) int blockIndex,
                    int responseCode, @NonNull Map<String, List<String>> responseHeaderFields);

    /**
     * Before fetch
     */
    void fetchStart(@NonNull c task, @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0) long contentLength);

    /**
     * Fetching progress
     */
    void fetchProgress(@NonNull c task, @IntRange(from = 0) int blockIndex,
                       @IntRange(from = 0) long fetchBytesDiff);

    /**
     * Fetch end.
     */
    void fetchEnd(@NonNull c task, @IntRange(from = 0) int blockIndex,
                  @IntRange(from = 0) long contentLength);

    /**
     * Task end
     */
    void taskEnd(@NonNull c task, @NonNull EndCause cause,
                 @Nullable Exception realCause);
}
