package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.torvavo.hong.R;
import com.torvavo.hong.entity.CountryCodeEntity;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;
import net.talnemex.bao.common.base.refresh.RefreshAdapter;

import java.util.List;

/**
 * Country list of the code picker: letter strings head their sections, CountryCodeEntity rows
 * follow. A tap on a country row sets countryCode; letter rows ignore taps.
 */
public class CountryCodeAdapter extends RefreshAdapter {

    private ObservableField<CountryCodeEntity> countryCode = new ObservableField<>();

    public CountryCodeAdapter(List items) {
        super(items);
    }

    @Override
    protected int getContentViewType(int position) {
        return items.get(position) instanceof String ? R.layout.adapter_country_code_char : R.layout.adapter_country_code;
    }

    @Override
    protected OnItemClickListener getItemClickListener() {
        return new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item) {
                if (item instanceof CountryCodeEntity) {
                    countryCode.set((CountryCodeEntity) item);
                }
            }
        };
    }

    public ObservableField<CountryCodeEntity> getCountryCode() {
        return countryCode;
    }
}
