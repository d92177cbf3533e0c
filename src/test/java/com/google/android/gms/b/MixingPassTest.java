/*
 * Fills every declared field of el with random longs from a fixed seed, runs one of eq, et, eu, ey
 * or ez on that state through a(), and asserts bitwise relations between fields. The relations are
 * read from the state after the call. Each assertion therefore checks how a field left by the call
 * relates to other fields as they stand afterwards, not to their starting values.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

/** Each pass on a state of random words, checked against what its comments say it leaves. */
public class MixingPassTest {

    /**
     * Random is seeded, so a given seed always yields the same state; setLong throws on a field
     * that cannot take a long, which fails the test.
     */
    private static el randomState(long seed) throws IllegalAccessException {
        el state = new el();
        Random random = new Random(seed);
        for (Field field : el.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void eqLeavesUAsComplementOfBkAndCcAsBsOrBk() throws Exception {
        el s = randomState(1);
        new eq(s).a(null, null);
        assertEquals(~s.bK, s.U);
        assertEquals(s.bs | s.bK, s.cc);
    }

    @Test
    public void etLeavesItsLastProducts() throws Exception {
        el s = randomState(2);
        new et(s).a(null, null);
        assertEquals(s.N & s.F, s.W);
        assertEquals(s.F ^ s.N, s.aN);
        assertEquals(s.aT ^ (s.c | s.bk), s.ap);
    }

    @Test
    public void euLeavesNBvAndBa() throws Exception {
        el s = randomState(3);
        // Empty arrays are passed here where the other tests pass null.
        new eu(s).a(new byte[0], new byte[0]);
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
        assertEquals(s.aT ^ (s.B | s.J), s.bV);
        assertEquals(s.bV | s.af, s.bA);
    }

    @Test
    public void eyLeavesBiAndCsMasked() throws Exception {
        el s = randomState(4);
        new ey(s).a(null, null);
        assertEquals(~(s.cE ^ (s.A & s.Y)) & s.Q, s.bI);
        assertEquals((s.at ^ (~(s.A & s.e) & s.Q)) & ~s.bu, s.cs);
    }

    @Test
    public void ezLeavesAqAsBeAndApWithoutBc() throws Exception {
        el s = randomState(5);
        new ez(s).a(null, null);
        assertEquals(s.be & (s.aP & ~s.bC), s.aQ);
    }

    @Test
    public void secondCallStartsFromWhatTheFirstLeft() throws Exception {
        // Two states from seed 6 start equal, so after one call each, h must match. A second call
        // on twice must still leave W equal to N & F.
        el once = randomState(6);
        el twice = randomState(6);
        new et(once).a(null, null);
        new et(twice).a(null, null);
        assertEquals(once.h, twice.h);
        new et(twice).a(null, null);
        assertEquals(twice.N & twice.F, twice.W);
    }
}
