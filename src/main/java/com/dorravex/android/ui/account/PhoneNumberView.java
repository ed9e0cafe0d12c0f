package com.dorravex.android.ui.account;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorravex.android.R;

import java.util.Locale;

import databinding.ViewPhoneNumberBinding;

/**
 * A phone number field for the account and business forms. A number is valid when it can be
 * written in E.164 form: with its "+" country code, or as a national number of the device's
 * country. Checking a number shows its error on the field.
 */
public class PhoneNumberView extends LinearLayout {
    private final ViewPhoneNumberBinding binding;

    public PhoneNumberView(Context context) {
        this(context, null);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewPhoneNumberBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ViewPhoneNumberBinding getBinding() {
        return binding;
    }

    /** Shows [phoneNumber] in the field (a null number empties it). */
    public void setupPhoneNumber(String phoneNumber) {
        binding.getEditText().setText(phoneNumber == null ? "" : phoneNumber);
        binding.getInputLayout().setError(null);
    }

    /** The number as typed, without surrounding spaces. */
    private String enteredNumber() {
        Editable text = binding.getEditText().getText();
        return text == null ? "" : text.toString().trim();
    }

    /** The number in E.164 form, or null when it is empty or not a valid number. */
    private String e164Number() {
        String number = enteredNumber();
        if (number.isEmpty()) {
            return null;
        }
        String country = Locale.getDefault().getCountry();
        return PhoneNumberUtils.formatNumberToE164(number, country.isEmpty() ? "ZZ" : country);
    }

    /** The entered number in E.164 form when it is valid, else as typed ("" when empty). */
    public String getPhoneNumber() {
        String e164 = e164Number();
        return e164 != null ? e164 : enteredNumber();
    }

    /**
     * Whether the entered number is valid; an empty or invalid number shows its message on the
     * field, a valid one clears it.
     */
    public boolean isValidNumber() {
        if (enteredNumber().isEmpty()) {
            binding.getInputLayout().setError(getContext().getString(R.string.phoneNumber_validation_required));
            return false;
        }
        if (e164Number() == null) {
            binding.getInputLayout().setError(getContext().getString(R.string.error_input_validation_empty_one));
            return false;
        }
        binding.getInputLayout().setError(null);
        return true;
    }

    /** Same as [isValidNumber]. */
    public boolean isValid() {
        return isValidNumber();
    }
}
