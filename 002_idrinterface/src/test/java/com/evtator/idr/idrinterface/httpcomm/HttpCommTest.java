/*
 * Sends ExpressBean through a Parcel and checks its card and express codes. It checks HttpCode's
 * numeric lookup, where unlisted codes give null. It also checks that HttpCode and HttpState cross
 * a parcel, HttpState by its ordinal.
 */
package com.evtator.idr.idrinterface.httpcomm;

import static com.evtator.idr.idrinterface.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpCommTest {

    @Test
    public void expressBeanCarriesCardAndExpressCodes() {
        ExpressBean bean = new ExpressBean();
        bean.setSn(12);
        bean.setCardType(CardType.IdCard);
        bean.setCardId("110101199001011234");
        // The list is compared by element on arrival, so order and content must both survive.
        bean.setExpcodes(Arrays.asList("EXP001", "EXP002"));

        ExpressBean received = roundTrip(bean, ExpressBean.CREATOR);

        assertEquals(12, received.getSn());
        assertEquals(CardType.IdCard, received.getCardType());
        assertEquals("110101199001011234", received.getCardId());
        assertEquals(Arrays.asList("EXP001", "EXP002"), received.getExpcodes());
    }

    @Test
    public void unsetExpressCodesStayNull() {
        ExpressBean bean = new ExpressBean();
        bean.setCardType(CardType.EmpCard);

        ExpressBean received = roundTrip(bean, ExpressBean.CREATOR);

        assertEquals(CardType.EmpCard, received.getCardType());
        // An unset list arrives as null, not as an empty list.
        assertNull(received.getExpcodes());
    }

    @Test
    public void httpCodesMapOnlyListedValues() {
        // Listed codes include 0, 4 and -105.
        assertEquals(HttpCode.success, HttpCode.valueOf(0));
        assertEquals(HttpCode.fail_platform_sys_excption, HttpCode.valueOf(4));
        assertEquals(HttpCode.fail_xml_parse, HttpCode.valueOf(-105));
        // Unlisted codes such as 5 and -106 give null, so callers must handle null.
        assertNull(HttpCode.valueOf(5));
        assertNull(HttpCode.valueOf(-106));

        assertEquals(HttpCode.fail_term_conn, roundTrip(HttpCode.fail_term_conn, HttpCode.CREATOR));
    }

    @Test
    public void httpStateTravelsByOrdinal() {
        Parcel parcel = Parcel.obtain();
        HttpState.st_unknown.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // st_unknown is written as its ordinal 6.
        assertEquals(6, parcel.readInt());
        parcel.setDataPosition(0);
        assertEquals(HttpState.st_unknown, HttpState.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
