/*
 * Tests HeartService on an in-memory repository with start 10 and max 20: clamping in set, refused
 * transfers that leave both counts unchanged, clamping of the transfer target, and a start above
 * the max being rejected.
 */
package de.ellalor.ultimate.hearts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.UUID;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.Test;

class HeartServiceTest {

    private final HeartService service = new HeartService(new InMemoryHeartRepository(), 10, 20);
    private final UUID alice = UUID.randomUUID();
    private final UUID bob = UUID.randomUUID();

    @Test
    void setClampsToZeroAndMax() {
        // 25 becomes 20 and -3 becomes 0, and get then returns the stored 0.
        assertEquals(20, service.set(alice, 25).join());
        assertEquals(0, service.set(alice, -3).join());
        assertEquals(0, service.get(alice).join());
    }

    @Test
    void transferFailsItsChecksAndClampsTheTarget() {
        // Each refused transfer fails its future, so join throws CompletionException; 11 is more
        // than Alice's 10.
        assertThrows(CompletionException.class, () -> service.transfer(alice, bob, 0).join());
        assertThrows(CompletionException.class, () -> service.transfer(alice, bob, -1).join());
        assertThrows(CompletionException.class, () -> service.transfer(alice, alice, 1).join());
        assertThrows(CompletionException.class, () -> service.transfer(alice, bob, 11).join());
        assertEquals(10, service.get(alice).join());
        assertEquals(10, service.get(bob).join());

        // Bob at 19 receives 3, and 22 is clamped to 20, yet Alice still loses all 3 and ends at
        // 7.
        service.set(bob, 19).join();
        service.transfer(alice, bob, 3).join();
        assertEquals(7, service.get(alice).join());
        assertEquals(20, service.get(bob).join());
    }

    @Test
    void startAboveMaxIsRefused() {
        // A start of 21 above the max of 20 is rejected in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new HeartService(new InMemoryHeartRepository(), 21, 20));
    }
}
