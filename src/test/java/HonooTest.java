/*
 * Drives one shared honoo sketch from JUnit. The sketch is launched once for the class and its
 * loop is stopped. Each test then writes its public fields, clicks through mouseClicked() and
 * steps draw() by hand. The helpers build on each other: click places the mouse, button turns a
 * button number into a point, frames replays frames, and toField and enterBattle put the game into
 * a mode before the asserts check counters, stats and pixel brightness. All tests share one static
 * instance, so each depends on gameOverReset() in the @Before method and sets only the fields it
 * needs on top of that state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ddf.minim.AudioSample;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Drives the real sketch the way Processing does: it is started once, as main starts it, then
 * stopped looping, and each test sets mouseX/mouseY on a button, calls mouseClicked() and calls
 * draw() for every frame that should pass.
 */
public class HonooTest {

    /**
     * Shared by every test. Only one sketch is ever started, so the tests change and read this
     * same instance one after another.
     */
    static honoo s;

    @BeforeClass
    public static void startSketch() throws Exception {
        s = new honoo();
        PApplet.runSketch(new String[] {"honoo"}, s);
        // Polls every 50 ms, for up to sixty seconds, until frameCount reaches 1, which means
        // setup() has finished. The assertion fails the whole class if that never happens.
        long end = System.currentTimeMillis() + 60000;
        while (s.frameCount < 1) {
            assertTrue("setup() did not finish", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        // With the loop stopped, draw() runs only when a test calls it, so frame counts in the
        // tests are exact. The sleep gives a frame the sketch thread may still be drawing time to
        // finish.
        s.noLoop();
        Thread.sleep(500);
    }

    /** Every test starts where "back to the title" leaves the game. */
    @Before
    public void backToTitle() {
        // Resetting before each test, rather than after, still leaves the next test a known start
        // when one fails midway.
        s.gameOverReset();
    }

    /**
     * Calls draw() n times on the test thread, so any counter that advances once per frame moves
     * exactly n steps. When n is 0, nothing happens.
     */
    static void frames(int n) {
        for (int k = 0; k < n; k++) {
            // as each frame begins, Processing puts the transformation matrix back
            s.resetMatrix();
            s.draw();
        }
    }

    /**
     * The coordinates must be set before the handler reads them. The handler runs synchronously,
     * so its effects can be asserted straight away, without a frame.
     */
    static void click(int x, int y) {
        s.mouseX = x;
        s.mouseY = y;
        s.mouseClicked();
    }

    /** Buttons "one" to "five" stand at x 500, y 50 to 450; "six" at x 10, y 500. */
    static void button(int n) {
        // Aims 5 pixels inside each button's top-left corner. Buttons one to five are stacked 100
        // pixels apart, so button(3) clicks (oneX+5, oneY+205). Button six has its own position
        // fields.
        if (n == 6) {
            click(s.sixX + 5, s.sixY + 5);
        } else {
            click(s.oneX + 5, s.oneY + 5 + 100 * (n - 1));
        }
    }

    /**
     * Sets the field menu state and draws one frame so the buttons are on screen before the first
     * click.
     */
    static void toField() {
        s.gameSelect = 3;
        s.mainGameSelect = 0;
        s.actionCounte = 3;
        frames(1);
    }

    /**
     * Leaves the game in the battle of the given turn, with the music that the turn's scene has
     * started, as the scene and the battle start leave it.
     */
    static void enterBattle(int turn) {
        s.gameTurn = turn;
        s.gameSelect = 3;
        s.mainGameSelect = 2;
        // The scene of each turn normally loads its battle music. Tests skip the scene, so it is
        // loaded here. Turn 4 loads nothing, because its talk starts battle5Bgm, as the Romati
        // test shows.
        if (turn == 0) s.battle1Bgm = s.minim.loadFile("sound/01Battle.mp3");
        if (turn == 1) s.battle2Bgm = s.minim.loadFile("sound/02Battle.mp3");
        if (turn == 2) s.battle3Bgm = s.minim.loadFile("sound/03Battle.mp3");
        if (turn == 3) s.battle4Bgm = s.minim.loadFile("sound/04Battle.mp3");
        if (turn == 5) s.lastBattleBgm = s.minim.loadFile("sound/07Battle.mp3");
        // Leaves the battle-start counter one frame short of its end, so the single frame below
        // moves mainGameSelect from 2 to 3.
        s.battleEndCounte = turn == 4 ? 799 : 179;
        // the turns before leave no spell marker standing
        s.rectW = s.rectH = s.waterW = s.waterH = s.barrierW = s.barrierH = 0;
        s.sunW = s.sunH = s.poisonW = s.poisonH = s.nusMW = s.nusMH = 0;
        frames(1);
        assertEquals(3, s.mainGameSelect);
        // Turns 4 and 5 open with a talk instead of the commands. Setting the event flag, the line
        // before the talk's end and actionCounte 8, then clicking once, ends the talk so these
        // turns also reach actionCounte 10.
        if (turn == 4) {
            s.romatiEventFlag = 1;
            s.textCounte = 699;
            s.actionCounte = 8;
            click(300, 300);
        } else if (turn == 5) {
            s.nusionEventFlag = 1;
            s.textCounte = 938;
            s.actionCounte = 8;
            click(300, 300);
        }
        assertEquals(10, s.actionCounte);
    }

    /** Makes the enemy start the given action now, with the given strength. */
    static void enemyActs(int flag, int attack) {
        // Sets the action flag, its choice counter and its strength directly. Zeroing counter
        // restarts the action's frame timing, so in the guard test the hit lands on the 29th frame
        // after this call.
        s.enemySelectFlag = flag;
        s.enemyChoiceCounte = 1;
        s.enemyAttack = attack;
        s.counter = 0;
    }

    /** Lets the attack lock of the last command run out. */
    static void waitForTurn() {
        // Draws frames until attackWait is 0, stopping early so no extra enemy frames pass. It
        // fails if the lock lasts more than 40 frames.
        for (int k = 0; k < 40 && s.attackWait != 0; k++) {
            frames(1);
        }
        assertEquals(0, s.attackWait);
    }

    static void between(int low, int high, int value) {
        // The bounds are inclusive, so random rolls can be checked at both of their ends.
        assertTrue(value + " not in " + low + ".." + high, value >= low && value <= high);
    }

    static int brightness(int x, int y) {
        // Reads the pixel at (x, y) of the last drawn frame and truncates its brightness to an
        // int. Tests compare it with 100, 150 or 200 to tell a drawn box or button from the dark
        // background.
        return (int) s.brightness(s.get(x, y));
    }

    @Test
    public void startLoadsEveryFileCopiesThePlayerAndListsTheEnemies() throws Exception {
        // Uses reflection on every declared field. Each PImage except enemy111, each AudioSample
        // and each String[] must be non-null after setup, and so must each element of every
        // PImage[]. Fields of other types are not checked.
        for (Field f : honoo.class.getDeclaredFields()) {
            Class<?> t = f.getType();
            if ((t == PImage.class && !f.getName().equals("enemy111")) || t == AudioSample.class
                    || t == String[].class) {
                assertNotNull(f.getName(), f.get(s));
            } else if (t == PImage[].class) {
                for (Object frame : (Object[]) f.get(s)) {
                    assertNotNull(f.getName(), frame);
                }
            }
        }
        assertEquals(29, s.openingText.length);
        assertEquals(10, s.fieldText.length);
        assertEquals(1048, s.mainText.length);
        assertEquals(127, s.loieTalkText.length);
        assertEquals(68, s.endText.length);
        assertEquals(90, s.oneW);
        assertEquals(90, s.sixH);
        assertEquals(250, s.pLP);
        assertEquals(100, s.MAXpEP);
        assertEquals(160, s.pAtt);
        // The enemies are listed in the order of the turns that fight them: turn 1's battle start
        // takes the name at index 1.
        String[] names = {"デシ級悪魔", "モンキーブレイン", "アピニア", "フォールディング", "ロマーティ", "ニュージョン"};
        assertEquals(6, s.enemylist.size());
        for (int k = 0; k < 6; k++) {
            assertEquals(names[k], s.enemylist.get(k).getname());
        }
    }

    @Test
    public void logoThenTitleThenAClickStartsTheOpening() {
        // The first 399 frames keep gameSelect 0. The 400th frame switches to the title.
        frames(399);
        assertEquals(0, s.gameSelect);
        frames(1);
        assertEquals(1, s.gameSelect);
        frames(10);
        assertEquals(10, s.titleCounte);
        // The click starts the opening music at once, but gameSelect changes only on the next
        // frame.
        click(300, 300);
        assertTrue(s.openingBgm.isLooping());
        frames(1);
        assertEquals(2, s.gameSelect);
    }

    @Test
    public void openingShowsOneLineAClickAndTheTwentyNinthGoesToTheField() {
        // gameSelect 1 with actionCounte 1 is the title waiting for a click. The first click and
        // frame enter the opening, and after that each click plus frame moves textCounte up by
        // one.
        s.gameSelect = 1;
        s.actionCounte = 1;
        click(300, 300);
        frames(1);
        for (int k = 1; k <= 28; k++) {
            click(300, 300);
            frames(1);
            assertEquals(k, s.textCounte);
        }
        assertEquals(2, s.gameSelect);
        click(300, 300);
        assertEquals(3, s.gameSelect);
        assertEquals(3, s.actionCounte);
        assertEquals(0, s.textCounte);
        frames(1);
        // oneW is 90, so (oneX+45, oneY+45) is the middle of button one.
        assertTrue("button one is drawn", brightness(s.oneX + 45, s.oneY + 45) > 150);
    }

    @Test
    public void goingOnFromTheFieldStartsThisTurnsScene() {
        toField();
        button(1);
        assertEquals(1, s.mainGameSelect);
        frames(1);
        assertEquals(6, s.actionCounte);
        assertEquals(0, s.textCounte);
    }

    @Test
    public void itemsShowTheStocksAndUseOne() {
        toField();
        // Button two opens the item menu. Button one there uses a hashibami, which leaves a stock
        // of 4 and moves LP from 100 into 199..219. actionCounte 5 shows the message until a
        // click.
        button(2);
        assertEquals(4, s.actionCounte);
        s.pLP = 100;
        button(1);
        between(199, 219, s.pLP);
        assertEquals(4, s.hashibami);
        assertEquals(5, s.actionCounte);
        click(300, 300);
        assertEquals(3, s.actionCounte);
    }

    /**
     * Opens the menu, picks item n and dismisses the message, which leaves the field menu showing
     * again.
     */
    static void useItem(int n) {
        button(2);
        button(n);
        click(300, 300);
    }

    @Test
    public void itemRulesCapAtTheMaximumAndKeepTheStockWhenUnusable() {
        toField();
        // An LP ten below the maximum heals to exactly MAXpLP, so the heal is capped.
        s.pLP = s.MAXpLP - 10;
        useItem(1);
        assertEquals(s.MAXpLP, s.pLP);
        assertEquals(4, s.hashibami);
        // At full LP, both the second hashibami and the namida are refused, and their stocks stay
        // as they are.
        useItem(1);
        useItem(2);
        assertEquals("no need at full LP", 4, s.hashibami);
        assertEquals(3, s.namida);
        s.pLP = 1;
        useItem(2);
        assertEquals(s.MAXpLP, s.pLP);
        assertEquals(2, s.namida);
        // The edrink raises EP from 10 into 50..69.
        s.pEP = 10;
        useItem(3);
        between(50, 69, s.pEP);
        assertEquals(2, s.edrink);
        // With a stock of 0, using the item changes nothing.
        s.hashibami = 0;
        s.pLP = 1;
        useItem(1);
        assertEquals("none left", 1, s.pLP);
        assertEquals(0, s.hashibami);
        // Button four in the item menu goes straight back to the field menu, with no message.
        button(2);
        button(4);
        assertEquals(3, s.actionCounte);
    }

    @Test
    public void statusShowsTheStatsBoxUntilTheNextClick() {
        toField();
        // Pixel (100, 150) is dark in the field menu. Button four draws the bright stats box
        // inside the click itself, and the next click plus one frame removes it.
        assertTrue(brightness(100, 150) < 100);
        button(4);
        assertEquals(5, s.actionCounte);
        assertTrue("the box is drawn", brightness(100, 150) > 200);
        click(300, 300);
        frames(1);
        assertEquals(3, s.actionCounte);
        assertTrue(brightness(100, 150) < 100);
    }

    @Test
    public void talkFindsNobodyBeforeTheFirstMeetingThenLoieTalksInOrder() {
        toField();
        // Before npcEnCounterFlag is set, talking shows a single message that one click dismisses.
        button(3);
        assertEquals(5, s.actionCounte);
        click(300, 300);
        s.npcEnCounterFlag = 1;
        s.gameTurn = 1;
        button(3);
        assertEquals(7, s.actionCounte);
        click(300, 300);
        click(300, 300);
        assertEquals(7, s.actionCounte);
        click(300, 300);
        assertEquals(3, s.actionCounte);
        assertEquals(1, s.loieTalkCounte);
        button(3);
        assertEquals(3, s.textCounte);
    }

    @Test
    public void theClosingTalkGivesOneMoreNamida() {
        toField();
        s.npcEnCounterFlag = 1;
        s.gameTurn = 4;
        s.loieTalkCounte = 19;
        button(3);
        assertEquals(113, s.textCounte);
        for (int k = 114; k < 124; k++) {
            click(300, 300);
            assertEquals(k, s.textCounte);
        }
        click(300, 300);
        assertEquals(4, s.namida);
        assertEquals(20, s.loieTalkCounte);
        assertEquals(3, s.actionCounte);
    }

    @Test
    public void theFirstSceneAdvancesALineAClickAndEndsInTheBattleStart() {
        // mainGameSelect 1 at turn 0 opens the first scene. After 50 click-and-frame steps
        // battle1Bgm is looping. The next click starts the battle and sets npcEnCounterFlag, which
        // the talk test needs.
        s.gameSelect = 3;
        s.mainGameSelect = 1;
        frames(1);
        assertEquals(6, s.actionCounte);
        for (int k = 1; k <= 50; k++) {
            click(300, 300);
            frames(1);
            assertEquals(k, s.textCounte);
        }
        assertTrue(s.battle1Bgm.isLooping());
        click(300, 300);
        assertEquals(2, s.mainGameSelect);
        assertEquals(1, s.npcEnCounterFlag);
    }

    @Test
    public void romatiAppearsThenTalksThenFights() {
        s.gameTurn = 4;
        s.gameSelect = 3;
        s.mainGameSelect = 2;
        s.battleEndCounte = 799;
        frames(1);
        assertEquals(11, s.actionCounte);
        frames(48);
        assertEquals(1, s.romatiEventFlag);
        assertEquals(8, s.actionCounte);
        frames(1);
        assertEquals(679, s.textCounte);
        for (int k = 0; k < 21; k++) {
            click(300, 300);
            frames(1);
        }
        assertEquals(2, s.romatiEventFlag);
        assertEquals(10, s.actionCounte);
        assertTrue(s.battle5Bgm.isLooping());
    }

    @Test
    public void nusionAppearsThenTalksHealsThePlayerAndFights() {
        s.gameTurn = 5;
        s.gameSelect = 3;
        s.mainGameSelect = 2;
        s.battleEndCounte = 179;
        frames(1);
        frames(80);
        assertEquals(1, s.nusionEventFlag);
        frames(1);
        assertEquals(834, s.textCounte);
        s.pLP = 1;
        s.pEP = 0;
        for (int k = 0; k < 105; k++) {
            click(300, 300);
            frames(1);
        }
        assertEquals(s.MAXpLP, s.pLP);
        assertEquals(s.MAXpEP, s.pEP);
        assertEquals(2, s.nusionEventFlag);
        assertEquals(10, s.actionCounte);
    }

    @Test
    public void battleStartNamesTheEnemyAndLoadsItsStats() {
        // For 179 frames the game stays in the battle start, which loads the name, an LP of 1000
        // and an attack of 180 from enemylist entry 1. The 180th frame shows the commands.
        s.gameSelect = 3;
        s.mainGameSelect = 2;
        s.gameTurn = 1;
        frames(179);
        assertEquals(2, s.mainGameSelect);
        assertEquals("モンキーブレイン", s.eNa);
        assertEquals(1000, s.eLP);
        assertEquals(180, s.eAtt);
        frames(1);
        assertEquals(3, s.mainGameSelect);
        assertEquals(10, s.actionCounte);
    }

    @Test
    public void aSlashTakesHalfOfAttackLessDefencePlusARoll() {
        // The bounds (160-50+5)/2 = 57 and (160-50+20)/2 = 65 check half of pAtt 160, less 50,
        // plus a roll from 5 to 20, in integer division. Seven frames let the hit land.
        enterBattle(0);
        int before = s.eLP;
        button(1);
        frames(7);
        between((160 - 50 + 5) / 2, (160 - 50 + 20) / 2, before - s.eLP);
    }

    @Test
    public void aGuardCutsAHitOfItsOwnKindToAThird() {
        enterBattle(0);
        s.pLP = 200;
        // Button four sets playerDefFlag. It cuts a kind-1 hit of 30 to 10, so LP goes from 200 to
        // 190, and the next frame clears the flag.
        button(4);
        assertEquals(1, s.playerDefFlag);
        enemyActs(1, 30);
        frames(29);
        assertEquals(190, s.pLP);
        frames(1);
        assertEquals(0, s.playerDefFlag);
        waitForTurn();
        // Button five is the magic guard. It leaves a kind-1 hit whole (190 to 160) but cuts a
        // kind-2 hit of 30 to 10 (160 to 150).
        button(5);
        enemyActs(1, 30);
        frames(29);
        assertEquals("the magic guard leaves a blow whole", 160, s.pLP);
        frames(1);
        waitForTurn();
        button(5);
        enemyActs(2, 30);
        frames(29);
        assertEquals(150, s.pLP);
    }

    @Test
    public void windMagicNeedsFiveEpAndAfterTurnOneEightForMore() {
        // Running the after-battle stage of turn 1 for 200 frames raises playerMagicCounte to 1.
        // It is then reset so the first level can be tested.
        s.gameSelect = 3;
        s.gameTurn = 1;
        s.mainGameSelect = 4;
        frames(200);
        assertEquals(1, s.playerMagicCounte);
        s.playerMagicCounte = 0;
        enterBattle(0);
        // At level 0, 4 EP is refused. With 5 EP the spell deals 35..45 and spends all 5. At level
        // 1, 7 EP is refused, and 8 deals 60..79 and spends all 8.
        s.pEP = 4;
        int before = s.eLP;
        button(2);
        frames(10);
        assertEquals(before, s.eLP);
        assertEquals(4, s.pEP);
        waitForTurn();
        s.pEP = 5;
        button(2);
        frames(7);
        between(35, 45, before - s.eLP);
        assertEquals(0, s.pEP);
        s.playerMagicCounte = 1;
        waitForTurn();
        before = s.eLP;
        s.pEP = 7;
        button(2);
        frames(10);
        assertEquals(before, s.eLP);
        waitForTurn();
        s.pEP = 8;
        button(2);
        frames(8);
        between(60, 79, before - s.eLP);
        assertEquals(0, s.pEP);
    }

    @Test
    public void healNeedsSixEpAndAfterTurnThreeHealsFullyForEight() {
        s.gameSelect = 3;
        // The after-battle stage of turn 3 raises playerHealCounte. The heal works inside the
        // click, so no frames are needed before the asserts.
        s.gameTurn = 3;
        s.mainGameSelect = 4;
        frames(200);
        assertEquals(1, s.playerHealCounte);
        s.playerHealCounte = 0;
        enterBattle(0);
        // At level 0, 5 EP is refused. 6 EP heals LP from 100 into 155..174 and is capped at the
        // maximum. At level 1, 7 EP is refused and 8 heals fully.
        s.pLP = 100;
        s.pEP = 5;
        button(3);
        assertEquals(100, s.pLP);
        assertEquals(5, s.pEP);
        waitForTurn();
        s.pEP = 6;
        button(3);
        between(155, 174, s.pLP);
        assertEquals(0, s.pEP);
        waitForTurn();
        s.pLP = s.MAXpLP - 10;
        s.pEP = 6;
        button(3);
        assertEquals(s.MAXpLP, s.pLP);
        s.playerHealCounte = 1;
        waitForTurn();
        s.pLP = 100;
        s.pEP = 7;
        button(3);
        assertEquals(100, s.pLP);
        waitForTurn();
        s.pEP = 8;
        button(3);
        assertEquals(s.MAXpLP, s.pLP);
        assertEquals(0, s.pEP);
    }

    @Test
    public void theBurstNeedsMoreThanTenGuardsOrCancelsAndComesAtMostThreeTimes() {
        enterBattle(0);
        // Button six starts only when playerBestAttackCounte is above 10. It then deals exactly
        // 2·pAtt within 50 frames, counts one use and zeroes the counter. After 3 uses it no
        // longer starts.
        s.playerBestAttackCounte = 10;
        button(6);
        assertEquals(0, s.mouEvent);
        s.playerBestAttackCounte = 11;
        button(6);
        assertEquals(10, s.mouEvent);
        int before = s.eLP;
        frames(50);
        assertEquals(2 * s.pAtt, before - s.eLP);
        assertEquals(1, s.burstAttackCounte);
        assertEquals(0, s.playerBestAttackCounte);
        waitForTurn();
        s.burstAttackCounte = 3;
        s.playerBestAttackCounte = 11;
        button(6);
        assertEquals(0, s.mouEvent);
    }

    @Test
    public void clickingASpellMarkerCancelsTheSpell() {
        // turn, enemySelectFlag, frames until the marker stands
        int[][] spells = {{1, 4, 5}, {2, 3, 2}, {3, 3, 30}, {4, 2, 2}, {4, 3, 2}, {5, 5, 2}};
        // Each row gives the player LP 100000 so no hit ends the game, forces the spell, and waits
        // for its marker. The marker is then clicked 5 pixels inside that spell's own position
        // fields.
        for (int[] spell : spells) {
            backToTitle();
            enterBattle(spell[0]);
            s.pLP = 100000;
            s.enemySelectFlag = spell[1];
            s.enemyChoiceCounte = 1;
            // Turn 3's spell is Folding's barrier, which stands only while foldingCounte is 1.
            if (spell[0] == 3) {
                s.foldingCounte = 1;
            }
            frames(spell[2]);
            int[] marker = spell[0] == 1 ? new int[] {s.rectX - s.elW + 5, s.rectY - s.elW + 45}
                    : spell[0] == 2 ? new int[] {s.waterX + 5, s.waterY + 5}
                    : spell[0] == 3 ? new int[] {s.barrierX + 5, s.barrierY + 5}
                    : spell[1] == 2 ? new int[] {s.sunX + 5, s.sunY + 5}
                    : spell[0] == 4 ? new int[] {s.poisonX + 5, s.poisonY + 5}
                    : new int[] {s.nusMX + 5, s.nusMY + 5};
            int lp = s.pLP;
            click(marker[0], marker[1]);
            frames(1);
            // Clicking the marker ends the spell on the next frame: the barrier drops
            // foldingCounte to 0, and the other spells reset enemySelectFlag to 0. The unchanged
            // LP shows the spell dealt nothing.
            if (spell[0] == 3) {
                assertEquals("the barrier falls", 0, s.foldingCounte);
            } else {
                assertEquals("spell " + spell[0] + "/" + spell[1], 0, s.enemySelectFlag);
            }
            assertEquals(lp, s.pLP);
        }
    }

    @Test
    public void aSlashMissesWhileFoldingsBarrierStands() {
        enterBattle(3);
        s.enemySelectFlag = 3;
        s.enemyChoiceCounte = 1;
        s.foldingCounte = 1;
        // After 35 frames the barrier stands, and a slash then leaves eLP unchanged.
        frames(35);
        int before = s.eLP;
        button(1);
        frames(7);
        assertEquals(before, s.eLP);
    }

    @Test
    public void everyEnemyHurtsThePlayerByItsOwnRoutine() {
        // For turns 0 to 5, 400 frames at LP 100000 must lower LP while gameSelect stays 3. Each
        // enemy's own actions therefore reach the player without ending the game.
        for (int turn = 0; turn <= 5; turn++) {
            backToTitle();
            enterBattle(turn);
            s.MAXpLP = 100000;
            s.pLP = 100000;
            frames(400);
            assertEquals(3, s.gameSelect);
            assertTrue("turn " + turn, s.pLP < 100000);
        }
    }

    @Test
    public void romatiTurnsToScriptedEventsBelowHalfLp() {
        enterBattle(4);
        // With eLP one below half and no action chosen, Romati runs scripted events counted by
        // romatiBattleCounte. By event 4 LP is down from 200 to 1. Within 130 more frames event 5
        // refills LP, starts battle6Bgm and brings back the commands.
        s.eLP = s.MAXeLP / 2 - 1;
        s.enemySelectFlag = 0;
        s.enemyChoiceCounte = 0;
        s.counter = 0;
        s.pLP = 200;
        for (int k = 0; k < 400 && s.romatiBattleCounte < 4; k++) {
            frames(1);
        }
        assertEquals(4, s.romatiBattleCounte);
        assertEquals(1, s.pLP);
        frames(130);
        assertEquals(5, s.romatiBattleCounte);
        assertEquals(s.MAXpLP, s.pLP);
        assertTrue(s.battle6Bgm.isLooping());
        assertEquals(10, s.actionCounte);
    }

    @Test
    public void nusionSpeaksAtHalfLpAndEndsItsScenesWithTheStance() {
        enterBattle(5);
        // Below half, Nusion's next choice is action 24 with nusionAttackCounte 103. Nineteen
        // frames later the stance lands, LP drops from 200 to 66, and the commands return.
        s.eLP = s.MAXeLP / 2 - 1;
        s.enemySelectFlag = 0;
        s.enemyChoiceCounte = 0;
        s.counter = 0;
        s.pLP = 200;
        for (int k = 0; k < 400 && s.enemySelectFlag != 24; k++) {
            frames(1);
        }
        assertEquals(1, s.nusionBattleFlag);
        assertEquals(103, s.nusionAttackCounte);
        frames(19);
        assertEquals(66, s.pLP);
        assertEquals(0, s.nusionAttackCounte);
        assertEquals(10, s.actionCounte);
    }

    @Test
    public void aBeatenEnemyLeadsThroughItsSceneAndLevelUpToTheNextTurn() {
        enterBattle(0);
        s.eLP = 1;
        button(1);
        frames(7);
        assertEquals(4, s.mainGameSelect);
        assertEquals(1, s.enemyLive);
        frames(240);
        assertEquals(5, s.mainGameSelect);
        frames(1);
        assertEquals(52, s.textCounte);
        assertEquals(12, s.actionCounte);
        for (int k = 52; k < 81; k++) {
            click(300, 300);
            frames(1);
        }
        click(300, 300);
        assertEquals(1, s.gameTurn);
        assertEquals(0, s.mainGameSelect);
        assertEquals(3, s.actionCounte);
        between(260, 264, s.MAXpLP);
        assertEquals(s.MAXpAtt, s.pAtt);
        assertNull("turn 0's images are let go", s.devil);
    }

    @Test
    public void levelUpAddsFiveMoreFromTurnTwoAndNothingAfterTurnThree() {
        // Starting from the reset state, turn 2 raises MAXpLP to 265..269, five more than turn 0's
        // 260..264, and MAXpEP to 113..116. A call at turn 4 leaves MAXpLP as it was.
        s.gameTurn = 2;
        s.levelUp();
        between(265, 269, s.MAXpLP);
        between(113, 116, s.MAXpEP);
        assertEquals(s.MAXpDef, s.pDef);
        int lp = s.MAXpLP;
        s.gameTurn = 4;
        s.levelUp();
        assertEquals(lp, s.MAXpLP);
    }

    @Test
    public void romatisDeathLeadsStraightToTurnFive() {
        enterBattle(4);
        s.battle6Bgm = s.minim.loadFile("sound/06Battle.mp3");
        s.eLP = 1;
        button(1);
        frames(7);
        assertEquals(5, s.gameTurn);
        assertEquals(1, s.mainGameSelect);
        frames(1);
        assertEquals(701, s.textCounte);
    }

    @Test
    public void gameOverOffersARetryThatRaisesTheMaximaAndRefills() {
        enterBattle(2);
        s.pLP = 0;
        s.pEP = 3;
        frames(1);
        assertEquals(7, s.gameSelect);
        frames(122);
        assertEquals(99, s.actionCounte);
        button(1);
        between(260, 264, s.MAXpLP);
        between(108, 111, s.MAXpEP);
        assertEquals(s.MAXpLP, s.pLP);
        assertEquals(s.MAXpEP, s.pEP);
        assertEquals(3, s.gameSelect);
        assertEquals(1, s.mainGameSelect);
        assertEquals(219, s.textCounte);
        assertEquals(2, s.gameTurn);
    }

    @Test
    public void gameOverCanGoBackToTheTitle() {
        enterBattle(1);
        // Negative LP also ends the game. Button two resets to turn 0 with LP 250, and the logo
        // again lasts 400 frames.
        s.pLP = -5;
        frames(123);
        assertEquals(99, s.actionCounte);
        button(2);
        assertEquals(0, s.gameSelect);
        assertEquals(0, s.gameTurn);
        assertEquals(250, s.pLP);
        frames(400);
        assertEquals(1, s.gameSelect);
    }

    @Test
    public void aRetryInTheFoldingBattleRaisesTheBarrierAgain() {
        // After a retry from the barrier fight, a second fight raises the barrier just as the
        // first one did, with waterCounte 10 and foldingCounte 1.
        enterBattle(3);
        s.enemySelectFlag = 3;
        s.enemyChoiceCounte = 1;
        s.foldingCounte = 1;
        frames(35);
        s.pLP = 0;
        frames(123);
        button(1);
        assertEquals(1, s.mainGameSelect);
        enterBattle(3);
        s.enemySelectFlag = 3;
        s.enemyChoiceCounte = 1;
        s.foldingCounte = 1;
        frames(35);
        assertEquals(10, s.waterCounte);
        assertEquals(1, s.foldingCounte);
    }

    @Test
    public void theEndingShowsItsLinesThenTheRollThenTheTitle() {
        s.gameTurn = 5;
        s.gameSelect = 3;
        s.mainGameSelect = 5;
        s.actionCounte = 12;
        // 1047 is the last index of mainText, which has 1048 lines. Clicking on it starts the
        // ending lines. After 720 frames the roll starts, and after 118·62 = 7316 frames it
        // returns to the logo.
        s.textCounte = 1047;
        click(300, 300);
        assertEquals(4, s.gameSelect);
        frames(720);
        assertEquals(5, s.gameSelect);
        assertNotNull(s.endingBgm);
        frames(118 * 62);
        assertEquals(0, s.gameSelect);
        frames(400);
        assertEquals(1, s.gameSelect);
    }
}
