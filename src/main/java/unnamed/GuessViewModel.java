/*
 * Loads the guess data for one match once the view model is created and exposes it through
 * detailGuess for data binding; guessTitle is not set in this class.
 */
package unnamed;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torvavo.hong.entity.detail.DetailGuessEntity;
import com.torvavo.hong.utils.ServiceFactory;
import net.talnemex.bao.common.base.BaseViewModel;
import net.talnemex.bao.common.http.ResponseCallback;

public class GuessViewModel extends BaseViewModel {
    public ObservableField<DetailGuessEntity> detailGuess = new ObservableField<>();
    public ObservableField<String> guessTitle = new ObservableField<>();
    private String matchId;


    public GuessViewModel(Object lifecycleProvider) {
        super(lifecycleProvider);
        // The match is the detail screen's, handed to its guess tab in the arguments.
        Bundle arguments = ((Fragment) lifecycleProvider).getArguments();
        // The lifecycle provider must be a Fragment or the cast fails. Without arguments matchId
        // is empty, and Bundle.getString gives null when the key is absent.
        matchId = arguments == null ? "" : arguments.getString("detail_saishi_id");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDetailGuess();
    }

    private void getDetailGuess() {
        ResponseCallback<DetailGuessEntity> responseCallback = new ResponseCallback<DetailGuessEntity>() {
            @Override
            public void onSuccess(DetailGuessEntity entity) {
                detailGuess.set(entity);
            }
            // A failed request leaves detailGuess holding whatever it held before.
            @Override
            public void onFail(String errorMessage) {
            }
        };
        fetchData(ServiceFactory.getApiService().getDetailGuess(matchId), responseCallback);
    }
}
