/*
 * Runs a feedback list. The constructor reads the audit flag and a stored push id, sends user
 * info, and listens for tip-key events that send text. The first refresh loads the content and
 * then the tip entity. Once initialLoad clears, a single polling chain, started after the
 * user-info call, fetches entries after a moving id cursor every 3 seconds; later refreshes page
 * by newestId. Each batch reaches the list as its own chunk, headed by its first entry's add_time
 * and followed by a FeedbackPositionEntity event. Text, compressed images and zipped logs are sent
 * with type, optional fktype and pushid.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.feedback.FeedTipEntity;
import com.torvavo.hong.entity.feedback.FeedbackEntity;
import com.torvavo.hong.entity.feedback.FeedbackPositionEntity;
import com.torvavo.hong.helper.update.AppUpdateManager;
import com.torvavo.hong.ui.feedback.PhotoPickerDialog;
import com.torvavo.hong.utils.ServiceFactory;
import com.torvavo.hong.utils.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import net.talnemex.bao.common.base.refresh.RefreshViewModel;
import net.talnemex.bao.common.http.BaseResult;
import net.talnemex.bao.common.http.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import zhibo8.com.cn.lib_icon.PrefKeys;

public class FeedbackListViewModel extends RefreshViewModel {
    /**
     * Overwritten in the constructor with the stored preference value, then sent with the feedback
     * requests.
     */
    String pushId = "null";
    /**
     * Id of the last entry of the initial batch, then of each poll batch. It seeds the polling
     * cursor when the loop starts.
     */
    private String oldestId = "";
    /**
     * Id of the first entry of the initial batch, then of each getUpMore batch. It is the cursor
     * that getUpMore sends.
     */
    private String newestId = "";
    /**
     * Path chosen when picture permission is granted. publishImg reads it when hasPicture is true.
     */
    private String imagePath = null;
    /**
     * True until the first content fetch succeeds. Clearing it switches onRefresh to getUpMore and
     * releases the polling loop.
     */
    private boolean initialLoad = true;
    /**
     * Category key from the last tip event. When non-empty, it is sent as fktype with text, image
     * and file uploads.
     */
    private String feedbackKey = null;

    //审核状态标记
    private String auditFlag = "0";
    private Context context;

    public FeedbackListViewModel(Context context) {
        super(context);
        // Becomes "1" or "0" from the update manager's audit state and is passed to every feedback
        // service call.
        auditFlag = AppUpdateManager.getInstance().getmUpdateAppEntity().isIs_audit() ? "1" : "0";
        this.context = context;
        pushId = PreferenceStore.getInstance().getString(PrefKeys.umengToken);

        // User info is sent first, and polling starts only in its success callback, so if that
        // call fails no polling runs.
        feedBackUserinfo();
        addObservable();
    }

    private void feedBackUserinfo() {
        //初始化发送用户信息
        fetchData(ServiceFactory.getFeedbackService().feedBackUserinfo("1", auditFlag), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                startLoopLastContent();
            }
        });
    }

    public void addObservable() {
        addDisposable(RxBus.getDefault().toObservable(FeedTipEntity.KeyEntity.class).subscribe(new Consumer<FeedTipEntity.KeyEntity>() {
            @Override
            public void accept(FeedTipEntity.KeyEntity value) throws Exception {
                // Events with a null value or an empty name are dropped. Otherwise the key is
                // stored before pulish runs, so the request carries it as fktype.
                if (value != null && !TextUtils.isEmpty(value.name)) {
                    feedbackKey = String.valueOf(value.key);
                    pulish(value.name);
                }
            }
        }));
    }

    /**
     * Returns true. Every notifyDataChanged call below passes only a new chunk, never the whole
     * history.
     */
    @Override
    public boolean isRefreshAppendData() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Only the first refresh loads the full content; every later pull goes through getUpMore
        // with newestId.
        if (!initialLoad) {
            getUpMore();
        } else {
            fetchData(ServiceFactory.getFeedbackService().getFeedbackContent("1", pushId, auditFlag), new ResponseCallback<List<FeedbackEntity>>() {
                @Override
                public void onFail(String message) {
                }

                @Override
                public void onSuccess(List<FeedbackEntity> value) {
                    // Cleared even when the response is empty, and that alone lets the polling
                    // loop in startLoopLastContent proceed.
                    initialLoad = false;
                    List<Object> feedbackEntities = new ArrayList<>();
                    if (value != null && value.size() > 0) {
                        // Each chunk starts with its first entry's add_time as a plain object,
                        // followed by the entries themselves.
                        feedbackEntities.add(value.get(0).add_time);

                        newestId = value.get(0).id;
                        oldestId = value.get(value.size() - 1).id;

                        feedbackEntities.addAll(value);
                        notifyDataChanged(feedbackEntities);
                    }

                    // Position events: -1 after the initial load and again after the tip entity,
                    // -2 after each poll batch, and the chunk size after getUpMore.
                    RxBus.getDefault().post(new FeedbackPositionEntity(-1));
                    // The tip entity is requested only after the content arrives, so its chunk
                    // lands after the first one.
                    getFeedbackType();
                }
            });
        }
    }

    @Override
    public void onLoadMore() {

    }

    public void startLoopLastContent() {
        // Checks initialLoad every 500 ms. filter drops the false ticks, and takeUntil completes
        // after the first true one, so exactly one loopLatest chain starts, using oldestId as it
        // stands at that moment. For example, if the content loads at 1.2 s, the tick at 1.5 s
        // starts polling.
        fetchData(Observable.interval(0L, 500L, TimeUnit.MILLISECONDS).
                map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        return !initialLoad;
                    }
                }).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).
                        takeUntil(new Predicate<Boolean>() {
                            @Override
                            public boolean test(Boolean aBoolean) throws Exception {
                                return aBoolean;
                            }
                        }).
                        flatMap(new Function<Boolean, ObservableSource<BaseResult<List<FeedbackEntity>>>>() {
                            @Override
                            public ObservableSource<BaseResult<List<FeedbackEntity>>> apply(Boolean ignored) throws Exception {
                                return loopLatest(oldestId).flatMap(new Function<List<FeedbackEntity>, ObservableSource<BaseResult<List<FeedbackEntity>>>>() {
                                    @Override
                                    public ObservableSource<BaseResult<List<FeedbackEntity>>> apply(List<FeedbackEntity> value) throws Exception {
                                        // Each poll batch is rewrapped as a BaseResult with status
                                        // "success" so fetchData can hand it to a ResponseCallback
                                        // the same way as plain requests.
                                        BaseResult<List<FeedbackEntity>> baseResult = new BaseResult<>();
                                        baseResult.setData(value);
                                        baseResult.setStatus("success");
                                        return Observable.just(baseResult);
                                    }
                                });
                            }
                        }), new ResponseCallback<List<FeedbackEntity>>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(List<FeedbackEntity> value) {
                setLoadMore();

                List<Object> feedbackEntities = new ArrayList<>();
                if (value != null && value.size() > 0) {
					feedbackEntities.add(value.get(0).add_time);

                    // Kept in step with idBuilder inside loopLatest; the running loop does not
                    // read this field again.
                    oldestId = value.get(value.size() - 1).id;

                    feedbackEntities.addAll(value);
                }
                // Called even for an empty list, although loopLatest already drops empty batches
                // before they reach here.
                notifyDataChanged(feedbackEntities);
                RxBus.getDefault().post(new FeedbackPositionEntity(-2));
            }
        });
    }

    // 每隔3秒轮询最后一条id之后的新反馈
    public Observable<List<FeedbackEntity>> loopLatest(String oldesId) {
        // The mutable builder is the poll cursor. defer rebuilds the request on every
        // resubscription, so each poll sends the id set by the last non-empty batch.
        final StringBuilder idBuilder = new StringBuilder(oldesId);
        return Observable.defer(new Callable<ObservableSource<? extends List<FeedbackEntity>>>() {

            @Override
            public ObservableSource<? extends List<FeedbackEntity>> call() throws Exception {
                return ServiceFactory.getFeedbackService().getFeedbackDownMore(idBuilder.toString(), "1", pushId, auditFlag).
                        flatMap(new Function<BaseResult<List<FeedbackEntity>>, ObservableSource<List<FeedbackEntity>>>() {
                            @Override
                            public ObservableSource<List<FeedbackEntity>> apply(BaseResult<List<FeedbackEntity>> listBaseResult) throws Exception {
                                return Observable.just(listBaseResult.getData());
                            }
                        });
            }
        }).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> objectz) throws Exception {
                // Resubscribes 3000 ms after each completed request, with no end until disposed.
                // A failed request is retried the same way after 3000 ms.
                return objectz.delay(3000L, TimeUnit.MILLISECONDS);
            }
        }).retryWhen(errors -> errors.delay(3000L, TimeUnit.MILLISECONDS)).
                filter(new Predicate<List<FeedbackEntity>>() {
                    @Override
                    public boolean test(List<FeedbackEntity> feedbackEntities) throws Exception {
                        // Empty or null batches are dropped, and the cursor stays where it is, so
                        // the next poll sends the same id again.
                        return feedbackEntities != null && !feedbackEntities.isEmpty();
                    }
                }).doOnNext(new Consumer<List<FeedbackEntity>>() {
            @Override
            public void accept(List<FeedbackEntity> value) throws Exception {
                // Replaces the cursor with the last entry's id; for example, a batch ending in id
                // 57 makes the next request send 57.
                if (!TextUtils.isEmpty(idBuilder)) {
                    idBuilder.delete(0, idBuilder.length());
                }
                FeedbackEntity lastFeedback = value.get(value.size() - 1);
                idBuilder.append(lastFeedback.id);
            }
        });
    }

    public void getUpMore() {
        // The first entry of a non-empty reply becomes the new newestId. An empty reply still
        // notifies with an empty chunk and posts 0.
        fetchData(ServiceFactory.getFeedbackService().getFeedbackUpMore(newestId, "1", pushId, auditFlag), new ResponseCallback<List<FeedbackEntity>>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(List<FeedbackEntity> value) {
                List<Object> feedbackEntities = new ArrayList<>();
                if (value != null && value.size() > 0) {
					feedbackEntities.add(value.get(0).add_time);

					newestId = value.get(0).id;

					feedbackEntities.addAll(value);
                }

				notifyDataChanged(feedbackEntities);
				// Posts the chunk size including its header, so three entries post 4.
				RxBus.getDefault().post(new FeedbackPositionEntity(feedbackEntities.size()));
          }
        });
    }

    public void getFeedbackType() {
        fetchData(ServiceFactory.getFeedbackService().getFeedbackType("1", pushId, auditFlag), new ResponseCallback<FeedTipEntity>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(FeedTipEntity value) {
                setLoadMore();
                List<Object> feedbackEntities = new ArrayList<>();
                // A null tip still triggers a notify with an empty chunk and the -1 event.
                if (value != null) {
                    feedbackEntities.add(value);
                }
                notifyDataChanged(feedbackEntities);
                RxBus.getDefault().post(new FeedbackPositionEntity(-1));
            }
        });
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public void clickFeedbackFile(View view) {
        // Storage permissions must be granted before the log is zipped, and a confirmation dialog
        // comes before any upload.
        PermissionManager.getInstance().request(getActivity(), new BasePermissionCallback() {
            @Override
            public void onGranted() {
                new AlertDialog.Builder(context).
                        setMessage(R.string.feedback_up_log_hint).
                        setPositiveButton(R.string.sure, (dialog, which) -> {
                            // The log folder path is zipped on an io thread and the zip path is
                            // uploaded on the main thread. Any error in that chain shows the
                            // log-not-found toast instead.
                            addDisposable(Observable.just(RealmLogger.getInstance().getRealmPath()).
                                    subscribeOn(Schedulers.io()).
                                    map(ZipUtils::ZipFolder).
                                    unsubscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(FeedbackListViewModel.this::publishFile,
                                            throwable -> ToastUtils.showShortSafe(R.string.feedback_log_not_find)));
                        }).setNegativeButton(R.string.cancel, null).show();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.please_open_permission);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void clickFeedbackPic(View view) {
        PermissionManager.getInstance().requestEach(getActivity(), new BasePermissionCallback() {
            @Override
            public void onGranted() {
                // A new path is built on every grant from the current time in seconds, so two
                // picks within the same second share a file name.
                imagePath = "/storage/emulated/0/sampleapp/sampleappImages/" + System.currentTimeMillis() / 1000 + ".jpg";
                new PhotoPickerDialog((Activity) view.getContext(), imagePath).show();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(getResString(R.string.please_open_permission));
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Sends text feedback with type and content always, and fktype and pushid only when non-empty.
     * The result only shows a toast; the list is not touched here.
     */
    public void pulish(String message) {
        Map<String, Object> familys = new HashMap<String, Object>();
        familys.put("type", "1");
        familys.put("content", message);
        if (!TextUtils.isEmpty(feedbackKey)) {
            familys.put("fktype", feedbackKey);
        }
        String pushId = this.pushId;
        if (!TextUtils.isEmpty(pushId)) {
            familys.put("pushid", pushId);
        }

        fetchData(ServiceFactory.getFeedbackService().addFeedbackContent(familys), new ResponseCallback<List<String>>() {
            @Override
            public void onFail(String message) {
                ToastUtils.showShortSafe(R.string.feedback_error);
            }

            @Override
            public void onSuccess(List<String> value) {
                ToastUtils.showShortSafe(R.string.feedback_success);
            }
        });
    }

    public void publishImg(String imgPath, boolean hasPicture) {
        // With hasPicture, the picker's stored imagePath is uploaded and imgPath is ignored.
        // Without it, imgPath is uploaded. A missing stored path stops before any request.
        if (hasPicture && TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort(R.string.feedback_upload_error);
        } else {
            fetchData(Observable.just(hasPicture ? imagePath : imgPath).flatMap(new Function<String, ObservableSource<byte[]>>() {
                @Override
                public ObservableSource<byte[]> apply(String s) throws Exception {
                    // Decodes the file, passes it to ImageCompressor with 1024, then re-encodes it
                    // as JPEG at quality 100 into memory.
                    Bitmap bitmap = BitmapFactory.decodeFile(s);
                    Bitmap compressBitmap = ImageCompressor.compressImage(bitmap, 1024);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    return Observable.just(bos.toByteArray());
                }
            }).flatMap(new Function<byte[], ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(final byte[] bytes) throws Exception {
                    // Zero-length bytes end the chain with an IllegalArgumentException instead of
                    // sending a request.
                    if (bytes != null && bytes.length > 0) {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        builder.setType(MultipartBody.FORM);

                        builder.addFormDataPart("type", "1");
                        if (!TextUtils.isEmpty(feedbackKey)) {
                            builder.addFormDataPart("fktype", feedbackKey);
                        }
                        String pushId = FeedbackListViewModel.this.pushId;
                        if (!TextUtils.isEmpty(pushId)) {
                            builder.addFormDataPart("pushid", pushId);
                        }
                        // The file part is named "abc" and takes the chosen path as its file name.
                        builder.addFormDataPart("abc", hasPicture ? imagePath : imgPath, RequestBody.create(MediaType.parse("image/*"), bytes));
                        return ServiceFactory.getFeedbackService().uploadFeedbackUploadImg(builder.build()).
                                flatMap(new Function<BaseResult, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(BaseResult baseResult) throws Exception {
                                        return Observable.just(baseResult);
                                    }
                                });
                    }
                    return Observable.error(new IllegalArgumentException("file not exist"));
                }
            }), new ResponseCallback<List<String>>() {
                @Override
                public void onFail(String message) {
                    ToastUtils.showShortSafe(R.string.feedback_upload_error);
                }

                @Override
                public void onSuccess(List<String> value) {
                }
            });
        }
    }

    /**
     * Builds the same form fields as the image upload, but the part is the file itself. A missing
     * file shows a toast and sends nothing.
     */
    public void publishFile(String filePath) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("type", "1");
        if (!TextUtils.isEmpty(feedbackKey)) {
            builder.addFormDataPart("fktype", feedbackKey);
        }
        String pushId = this.pushId;
        if (!TextUtils.isEmpty(pushId)) {
            builder.addFormDataPart("pushid", pushId);
        }

        File log = new File(filePath);
        if (log.exists()) {
            builder.addFormDataPart("abc", log.getAbsolutePath(), RequestBody.create(MediaType.parse("text/x-markdown; charset=utf"), log));
        } else {
            ToastUtils.showShortSafe(R.string.feedback_log_not_find);
            return;
        }
        fetchData(ServiceFactory.getFeedbackService().uploadFeedbackUploadFile(builder.build()), new ResponseCallback<List<String>>() {
            @Override
            public void onFail(String message) {
                ToastUtils.showShortSafe(R.string.feedback_upload_error);
            }

            @Override
            public void onSuccess(List<String> value) {
                // The logger is cleared only after a successful upload, so a failed upload keeps
                // the log for another attempt.
                RealmLogger.getInstance().clearRealm();
                ToastUtils.showShortSafe(R.string.feedback_upload_success);
            }
        });
    }
}
