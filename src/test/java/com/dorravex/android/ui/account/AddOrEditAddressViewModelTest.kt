/*
 * Drives AddOrEditAddressViewModel's form state directly. The test builds the view model over a
 * PreferenceStore and a CustomerRepository made from an AccountApiClient, two named preference
 * files and a default VennConfig. It then replaces the state with two fields that have already
 * failed validation. A single updateAddressField call for the city has to rewrite only that
 * field's input while resetting the validity and error message of every field.
 */
package com.dorravex.android.ui.account

import addressform.AddressField
import addressform.AddressFieldType
import android.content.Context
import app.login.CustomerRepository
import app.login.api.AccountApiClient
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import config.VennConfig
import http.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The address form: an edit changes only its own field and clears every field's error. */
@RunWith(RobolectricTestRunner::class)
class AddOrEditAddressViewModelTest {
    @Test
    fun editingAFieldClearsAllErrors() {
        val context = RuntimeEnvironment.getApplication()
        val venn = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        // The repository needs both the venn and the shopify preference files. The view model
        // below shares the same venn store.
        val repository = CustomerRepository(
            AccountApiClient(RetrofitClient()), venn,
            ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE)), VennConfig(),
        )
        val model = AddOrEditAddressViewModel(venn, repository)
        // Both fields start empty, marked invalid and carrying an error message. This makes a
        // cleared error on the untouched Postcode field observable.
        model.state.value = model.state.value.copy(
            fields = listOf(
                AddressField(AddressFieldType.City, "", false, "Field is not Correct"),
                AddressField(AddressFieldType.Postcode, "", false, "Field is not Correct"),
            ),
        )

        // The field to change is chosen by its type, not by its position in the list.
        model.updateAddressField("London", AddressFieldType.City)

        val fields = model.state.value.fields
        assertEquals("London", fields[0].userInput)
        // The postcode keeps its empty input, because the edit touched only the City field.
        assertEquals("", fields[1].userInput)
        // Even the untouched, still-empty postcode is now valid with no message: editing any field
        // resets all errors.
        assertTrue(fields.all { it.cardValidBool && it.cardValidErrorMessage.isEmpty() })
        // With every error cleared, the form reports that it can be saved.
        assertTrue(model.state.value.canSave)
    }
}
