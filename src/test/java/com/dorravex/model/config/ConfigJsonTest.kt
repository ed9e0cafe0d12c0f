/*
 * Checks how two config types decode from JSON with kotlinx.serialization. CheckoutConfig's
 * checkout type falls back when its key is absent and reads a lowercase name when present.
 * ScreenNameTrackingConfig must survive an encode-decode round trip and must refuse input that
 * lacks one of its fields.
 */
package com.dorravex.model.config

import config.ScreenNameTrackingConfig
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigJsonTest {
    /**
     * ignoreUnknownKeys only lets extra keys pass and fills nothing that is missing, so the throw
     * in the second test still comes from an absent required field.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun checkoutTypeFallsBackToLiquidAndReadsExtensibility() {
        assertEquals(CheckoutType.Liquid, json.decodeFromString<CheckoutConfig>("{}").shopifyCheckoutType)
        assertEquals(
            CheckoutType.Extensibility,
            json.decodeFromString<CheckoutConfig>("""{"shopifyCheckoutType":"extensibility"}""").shopifyCheckoutType,
        )
    }

    @Test
    fun screenNameTrackingConfigRoundTripsAndRequiresItsFields() {
        val config = ScreenNameTrackingConfig(true, setOf("a.b", "c.d"))
        val text = json.encodeToString(ScreenNameTrackingConfig.serializer(), config)
        val read = json.decodeFromString(ScreenNameTrackingConfig.serializer(), text)
        // Comparing toString output means the round trip must reproduce whatever toString prints,
        // here the flag and both set entries.
        assertEquals(config.toString(), read.toString())
        assertThrows(SerializationException::class.java) {
            // Only the flag is given, so decoding must throw SerializationException instead of
            // leaving the set empty.
            json.decodeFromString(ScreenNameTrackingConfig.serializer(), """{"isPackageFilteringEnabled":true}""")
        }
    }
}
