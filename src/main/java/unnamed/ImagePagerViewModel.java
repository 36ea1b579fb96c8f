/*
 * Drives an image pager screen. initModelData stores the URL list and the starting position, and
 * each page selection rewrites indexText through the index_count format string, using a 1-based
 * position and the list size. A save routine checks that storage is writable and asks for the
 * write-storage permission. Once granted, it downloads imageUrl into saveFolder under external
 * storage, with a millisecond timestamp as the file name.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.torvavo.hong.R;
import com.torvavo.hong.utils.PictureDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import net.talnemex.bao.common.base.BaseViewModel;

import java.util.List;

public class ImagePagerViewModel extends BaseViewModel implements ViewPager.OnPageChangeListener {
    public ObservableBoolean titleVisible = new ObservableBoolean();
    public ObservableBoolean saveVisible = new ObservableBoolean();
    public ObservableField<String> indexText = new ObservableField<>();
    private List<String> imageUrls;
    private int currentIndex;
    private String saveFolder = "";
    private String imageUrl = "";

    public ImagePagerViewModel(Object param) {
        super(param);
    }

    public void initModelData(int currentIndex, List<String> picArr) {
        this.imageUrls = picArr;
        this.currentIndex = currentIndex;
        // Example: currentIndex 2 in a list of 5 formats with 3 and 5.
        indexText.set(String.format(getResString(R.string.index_count), currentIndex + 1, picArr.size()));
    }

    private void shareImage() {
    }

    private void saveImage() {
        // Returns before asking for permission when storage cannot be written.
        if (!StorageUtils.canWrite()) return;
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) throws Exception {
                        // A denied request does nothing.
                        if (bool) {
                            String path = Environment.getExternalStorageDirectory() + "/" + saveFolder + "/";
                            PictureDownloader.downloadPicture(getActivity(), imageUrl, path, System.currentTimeMillis() + ".jpeg");
                        }
                    }
                });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Needs initModelData to have run first, since imageUrls is read here for the total.
        indexText.set(String.format(getResString(R.string.index_count), position + 1, imageUrls.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
