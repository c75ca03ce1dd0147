/*
 * Exercises DatabaseHelper's team store on a Robolectric application: upserting by team id,
 * listing by country or by favourite flag, counting and deleting. The expectations fix two rules.
 * An empty lookup gives null, not an empty list. A team written again under the same id updates
 * its row instead of adding a second one.
 */
package com.evtanor.totalfootball.ui.db;

import com.evtanor.totalfootball.model.data.TeamsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private static TeamsData team(int id, String name, String country, boolean favourite) {
        TeamsData t = new TeamsData();
        t.setTeamId(id);
        t.setTeamName(name);
        t.setCountry(country);
        // Every team gets the same jersey colour, which the first test reads back to show the
        // column is stored.
        t.setJerseyColor("#8B0000");
        t.setFavourite(favourite);
        return t;
    }

    @Test
    public void updateFavouriteInsertsThenUpdatesInPlace() {
        assertNull(db.getFavourites());
        assertTrue(db.updateFavourite(team(101, "Northbridge United", "England", true)));
        assertEquals(1, db.getFavouritesCount());
        assertEquals("#8B0000", db.getFavourites().get(0).getJerseyColor());

        TeamsData renamed = team(101, "Northbridge Utd", "England", false);
        renamed.setPopular(true);
        // The same id with new values updates the row in place: name, favourite and popular all
        // change, and England still holds one row.
        assertTrue(db.updateFavourite(renamed));

        List<TeamsData> england = db.getTeamsByCountry("England");
        assertEquals(1, england.size());
        assertEquals(101, england.get(0).getTeamId());
        assertEquals("Northbridge Utd", england.get(0).getTeamName());
        assertFalse(england.get(0).isFavourite());
        assertTrue(england.get(0).isPopular());
        // Unfavouriting keeps the team stored but drops it from the favourite count and list, and
        // the emptied list then gives null.
        assertEquals(0, db.getFavouritesCount());
        assertNull(db.getFavourites());
    }

    @Test
    public void addFavouritesListsByCountryAndDeletesAll() {
        assertTrue(db.addFavourites(Arrays.asList(
                team(201, "Montalba CF", "Spain", true),
                team(102, "Eastholm Rovers", "England", true),
                team(104, "Ashford Vale", "England", false))));
        // the same team again updates its row
        assertTrue(db.addFavourites(Arrays.asList(team(201, "Montalba CF", "Spain", true))));

        List<TeamsData> favourites = db.getFavourites();
        // Team 104 is stored but is not a favourite, and team 201 counts once despite being added
        // twice.
        assertEquals(2, favourites.size());
        assertEquals("Eastholm Rovers", favourites.get(0).getTeamName());
        assertEquals("Montalba CF", favourites.get(1).getTeamName());
        assertTrue(favourites.get(0).isFavourite());
        assertEquals(2, db.getFavouritesCount());

        assertEquals(2, db.getTeamsByCountry("England").size());
        assertEquals(1, db.getTeamsByCountry("Spain").size());
        // Countries match as whole values, so the prefix Eng finds nothing.
        assertNull(db.getTeamsByCountry("Eng"));
        assertNull(db.getTeamsByCountry("Germany"));

        // All team rows are cleared, not only favourites: the England lookup, which still held
        // non-favourite team 104, then gives null.
        assertTrue(db.deleteAllFavourites());
        assertNull(db.getFavourites());
        assertNull(db.getTeamsByCountry("England"));
        assertEquals(0, db.getFavouritesCount());
    }
}
