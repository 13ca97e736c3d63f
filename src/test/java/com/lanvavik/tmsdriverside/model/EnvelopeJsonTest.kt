/*
 * Checks that JSON envelopes from the server are read into BaseModel with a typed payload, using a
 * Moshi instance with no added adapters under Robolectric. Each test builds a BaseModel adapter
 * for one payload type, parses a literal string and checks the envelope fields and the payload.
 * The three cases are a login object, a one-item waybill list, and an envelope with no message.
 */
package com.lanvavik.tmsdriverside.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvelopeJsonTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Passes the given types as BaseModel's type arguments; T only types the returned adapter and
     * is not checked against them.
     */
    private fun <T> adapter(vararg type: java.lang.reflect.Type) =
        moshi.adapter<BaseModel<T>>(Types.newParameterizedType(BaseModel::class.java, *type))

    @Test
    fun loginEnvelopeReadsIntoLoginData() {
        val json = """{"code":200,"message":"ok","data":{"access_token":"a1","token_type":"bearer","expires_in":"3600","jti":"j","reLoginFlag":true,"clientIds":["7"]}}"""
        val model = adapter<LoginData>(LoginData::class.java).fromJson(json)!!
        // The JSON holds the number 200, yet the code is expected as the string "200", and
        // "message" is expected to fill msg.
        assertEquals("200", model.code)
        assertEquals("ok", model.msg)
        assertEquals("bearer", model.data.token_type)
        assertEquals(true, model.data.reLoginFlag)
        // The JSON array ["7"] is expected to come back as a Set.
        assertEquals(setOf("7"), model.data.clientIds)
    }

    @Test
    fun listEnvelopeReadsIntoModels() {
        val json = """{"code":"200","message":"","data":[{"id":5,"waybillCode":"W1","status":2,"freight":12.5,"clientId":"9"}]}"""
        val type = Types.newParameterizedType(List::class.java, InvoiceWaybill::class.java)
        val bill = adapter<List<InvoiceWaybill>>(type).fromJson(json)!!.data.single()
        assertEquals(5L, bill.id)
        assertEquals("W1", bill.waybillCode)
        assertEquals(2, bill.status)
        assertEquals(12.5, bill.freight!!, 0.0)
        // unloadTime is absent from the JSON, so it is expected to read as null.
        assertNull(bill.unloadTime)
    }

    /**
     * Only code and data are given, so leaving out message is expected to make Moshi throw
     * JsonDataException.
     */
    @Test(expected = JsonDataException::class)
    fun envelopeWithoutMessageIsRejected() {
        adapter<Any>(Any::class.java).fromJson("""{"code":"200","data":null}""")
    }
}
