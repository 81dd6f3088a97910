/*
 * Hosts the region picker. Once the street is picked, it returns the four chosen AddressListBean
 * objects as extras with RESULT_OK and finishes. Leaving with back returns no data.
 */
package com.game.new3699game.widget.addresspicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.game.new3699game.databinding.LibActAddressPickerBinding;

/**
 * 选择地区，结果以 "province"、"city"、"country"、"street" 返回
 */
public class AddressPickerSimpleActivity extends AppCompatActivity {

    public static final int ADDRESS_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibActAddressPickerBinding binding = LibActAddressPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pickerView.setOnAddressPickerSure((province, city, country, street) -> {
            Intent data = new Intent();
            // The values are AddressListBean objects, which are Serializable, so the caller reads
            // them back with getSerializableExtra.
            data.putExtra("province", province);
            data.putExtra("city", city);
            data.putExtra("country", country);
            data.putExtra("street", street);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
