import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet {

    AudioSample vayuV;
    AudioSample vayuVT;
    AudioSample miss;

	//BGM
	AudioPlayer battle1Bgm;
	AudioPlayer battle2Bgm;
	AudioPlayer battle3Bgm;
	AudioPlayer battle4Bgm;
	AudioPlayer battle5Bgm;
	AudioPlayer battle6Bgm;
	AudioPlayer lastBattleBgm;

	//コマンドに関して
	PImage attack1; //コマンドの画像たち
	PImage magicAttack1;
	PImage magicAttack1EPlow;
	PImage heal1;
	PImage heal1EPlow;
	PImage defence1;
	PImage defence1OK;
	PImage magicDefence1;
	PImage magicDefence1OK;
	PImage con1;
	PImage con1OK;
	
	//選択肢画像
	PImage one;
	PImage two;
	PImage three;
	PImage four;

    //敵に関して
    PImage monkeybrain;
    PImage monkeybrainM;
    PImage monkeybrainD;
    PImage monkeybrainE;
    PImage apnea;
    PImage apneaM;
    PImage apneaD;
    PImage apneaE;
    PImage apneaF;
    PImage folding;
    PImage foldingM;
    PImage foldingD;
    PImage foldingE;
    PImage foldingF;
	PImage foldingY;
	PImage romati;
	PImage romatiM;
	PImage romatiD;
	PImage romatiE;
	PImage romatiF;
	PImage romatiY;
	PImage romatiZ;
	PImage romatiZZ;
	PImage nusion;
    PImage nusionM;
    PImage nusionD;
    PImage nusionE;
    PImage nusionF;
	PImage nusionY;
	PImage nusionZ;
	PImage nusionZZ;
    PImage devil;
    PImage devilM;
    PImage devilD;

    //敵ID
    int enemyLive = 0;
    int logoCounte = 0;
    int titleCounte = 0;
    int textCounte = 0; //地の文　チェック用


    PImage[] zan;
    PImage[] hono; //炎に関して
    PImage[] water; //水に関して
    PImage[] hoshi;
    PImage[] Rbaku;
    PImage[] arnold;
    PImage[] ikaduti;
    PImage[] barrier;
    PImage[] snow;
    PImage[] magicD;
    PImage[] romatiC;
    PImage[] thunder;
    PImage[] roma;
    PImage[] wind1;
    PImage[] wind2;
    PImage[] sun;
    PImage[] poison;

	int gameTurn;
	
	int hashibami;
	int namida;
	int edrink;

	int i = 0;

	int counter;
	int mouEvent;
	int attackWait;
	int fieldCounter;
	int gameSelect;

    /**
     * The choice slots are offset from sizeW and sizeH. Slots one to five sit in a column 100
     * pixels apart, and slot six is placed apart near the bottom.
     */
    int oneX = sizeW - 100;//選択肢の描画位置
    int oneY = sizeH - 550;
    int twoX = sizeW - 100;
    int twoY = sizeH - 450;
    int threeX = sizeW - 100;
    int threeY = sizeH - 350;
    int fourX = sizeW - 100;
    int fourY = sizeH - 250;
    int fiveX = sizeW - 100;
    int fiveY = sizeH - 150;
    int sixX = sizeW - 590;
    int sixY = sizeH - 100;

	int actionCounte = 0;
	int enemyChoiceCounte = 0;
	int enemySelectFlag = 0;

	int npcEnCounterFlag = 0;
	int mainGameSelect = 0;

	int kaihukuZ = 0;

	int waterCounte = 0;
	int waterCounte2 = 0;
	int waterCounte3 = 0;
	int counter2 = 0;
	int counter3 = 0;

	BattleMember player = new BattleMember("(*_*)", "player", 250, 100, 160, 120, 40, 1, 0);//プレイヤーのステータス宣言

	int pLP;
	int pEP;
	int pAtt;
	int pDef;
	int pRap;
	int pTor;
	int pAb;

	int MAXpLP;
	int MAXpEP;
	int MAXpAtt;
	int MAXpDef;
	int MAXpRap;

	int eLP;
	int eDef;
	int eTor;

		int foldingCounte = 0;//おるれんに関する変数
		int bCounter = 0;
		int ellipseW2 = 50;
		int ellipseH2 = 50;
		int waterCounte4 ;
		int foldingAttackCounte = 0;
		
		int elW = 0;

		int monkeyRandom = 0;

		int nusionEventFlag = 0; //ぬしょんに関する変数
		int nusionCounter = 0;

		int nusMCounte = 0;
		int nusionAttackCounte = 0;
		int nusionBattleFlag = 0;
		
		int playerAttack = 0; //プレイヤーの攻撃威力を宣言
		int playerDefFlag = 0;
		int playerMdefFlag = 0;
		int playerMagicCounte = 0;
		int playerHealCounte = 0;
		int playerBestAttackCounte = 0;
		int burstAttackCounte = 0;
		int ii = 0;
		int iii = 0;

		int romatiEventFlag = 0; //ラティ戦の開幕
		int romatiEventCounter = 0;
		int romatiEventCounter2 = 0;
		int romatiEventCounter3 = 0;

		int sunCounte = 0; //らてぃの技のカウンタ
		int poisonCounte = 0;
		int counterR2 = 0;
		int romatiBattleCounte = 0;
		int romatiAttackCounte2 = 0;

		int gameOverCounte;
		int battleEndCounte = 0;
		
		int loieTalkCounte = 0; //ろいの話を聞いたときに立てるフラグ

    /**
     * Runs once per frame while mouEvent is 2 and draws one wind1 frame per call, with i as the
     * frame index. Damage and the EP cost of 5 are applied only on the call where i reaches 7, so
     * wind1 needs at least 7 frames. i is not reset here, so it must be back at 0 before the next
     * cast or the sound will not play.
     */
    public void vayu() {

        if (mouEvent == 2) {
            if (pEP >= 5) {
                if (i == 0) {
                    vayuV.trigger();//音声
                }
                liveF();
                enemyDisplay();
                image(wind1[i], (width - wind1[i].width) / 2, (height - wind1[i].height) / 2);
                cleate();
                i++;
                if (i == 7) {

                    liveF();
                    pFire();
                    // An eTor of 2 doubles the spell damage. This must come after pFire, which
                    // overwrites playerAttack.
                    if (eTor == 2) {
                        playerAttack *= 2;
                    }
                    eLP -= playerAttack;
                    pEP -= 5;
                    // This keeps EP from going negative. The cost is checked against pEP at the
                    // start of the cast, so the clamp matters only if pEP has changed since then.
                    if (pEP < 0) {
                        pEP = 0;
                    }
                    enemyDisplay();
                    mouEvent = 0;
                    cleate();
                }
            } else {
                // With fewer than 5 EP, nothing but the miss sound plays. mouEvent stays 2, so
                // this branch runs again on every frame until something else changes it.
                miss.trigger();//音声

            }

        }

    }

    /**
     * Works like vayu but uses the 8 frames of wind2 and costs 8 EP. The hit lands only on the
     * call where i reaches 8.
     */
    public void vayuT() {

        if (mouEvent == 2) {
            if (pEP >= 8) {
                if (i == 0) {
                    vayuVT.trigger();//音声
                }
                liveF();
                enemyDisplay();
                image(wind2[i], (width - wind2[i].width) / 2, (height - wind2[i].height) / 2);
                cleate();
                i++;

                if (i == 8) {
                    liveF();
                    pFire();
                    if (eTor == 2) {
                        playerAttack *= 2;
                    }
                    // While foldingCounte is nonzero the spell misses, takes no damage off the
                    // enemy and costs no EP, although the animation has already played.
                    if (foldingCounte == 0) {
                        eLP -= playerAttack;
                        pEP -= 8;
                    } else {
                        miss.trigger();
                    }

                    if (pEP < 0) {
                        pEP = 0;
                    }
                    enemyDisplay();
                    mouEvent = 0;
                    cleate();
                }
            } else {
                miss.trigger();//音声

            }

        }

    }

    public void pburst() {

        // Burst damage is twice the attack stat and skips eDef and the random roll. For example,
        // pAtt 160 gives 320.
        playerAttack = pAtt * 2;

    }

    /**
     * Picks the spell power from playerMagicCounte. Any value other than 0 or 1 leaves
     * playerAttack as it was.
     */
    public void pFire() {

        MagicSkill skill = new MagicSkill(0);

        if (playerMagicCounte == 0) {

            playerAttack = skill.setvayu();

        } else if (playerMagicCounte == 1) {

            playerAttack = skill.settein();

        }
    }

    public void pAttack() {

        // random(5, 21) returns a float in [5, 21), and parseInt truncates it, so the roll is an
        // integer from 5 to 20.
        int random = parseInt(random(5, 21));

        // Integer division halves the result and drops any remainder. For example, pAtt 160, eDef
        // 60 and a roll of 10 give (160 - 60 + 10) / 2 = 55. If eDef is greater than pAtt plus the
        // roll, the damage is negative.
        playerAttack = (pAtt - eDef + random) / 2;
    }

    public void pHeal() {

        MagicSkill skill = new MagicSkill(0);

        playerAttack = skill.setHeal2();

    }

//	playerdead
    public void playerDeadJudge() {

        if (pLP <= 0) {
            gameSelect = 7;
            switch (gameTurn) {
                case 0:
                    battle1Bgm.close();
                    break;//1ターン目
                case 1:
                    battle2Bgm.close();
                    break;//2ターン目
                case 2:
                    battle3Bgm.close();
                    break;//3ターン
                case 3:
                    battle4Bgm.close();
                    break;//4ターン目。
                case 4:
                    // Turn 4 has two tracks. battle6Bgm is closed only when romatiBattleCounte is
                    // exactly 5, and battle5Bgm otherwise.
                    if (romatiBattleCounte != 5) {
                        battle5Bgm.close();
                    } else if (romatiBattleCounte == 5) {
                        battle6Bgm.close();
                    }
                    break;//5ターン目。
                case 5:
                    lastBattleBgm.close();
                    break;//ラスボス戦。
            }
        }
    }

    /**
     * mainGameSelect 0 draws the four top-level choices. 3 draws the battle commands, and only
     * while pAb is 0. Other values draw nothing.
     */
    public void cleate() {//選択肢画像の描画
        switch (mainGameSelect) {
            case 0:
                image(one, oneX, oneY);
                image(two, twoX, twoY);
                image(three, threeX, threeY);
                image(four, fourX, fourY);
                break;
            case 3:
                if (pAb == 0) {
                    image(attack1, oneX, oneY);
                    // The comparison is strict and uses integer division. With MAXpEP 100, pEP
                    // must be 51 or more, otherwise the low-EP images appear.
                    if (pEP > MAXpEP / 2) image(magicAttack1, twoX, twoY);
                    else image(magicAttack1EPlow, twoX, twoY);
                    if (pEP > MAXpEP / 2) image(heal1, threeX, threeY);
                    else image(heal1EPlow, threeX, threeY);
                    if (playerDefFlag == 0) image(defence1, fourX, fourY);
                    else image(defence1OK, fourX, fourY);
                    if (playerMdefFlag == 0) image(magicDefence1, fiveX, fiveY);
                    else image(magicDefence1OK, fiveX, fiveY);

                    // The ready image appears once at least 10 has built up in
                    // playerBestAttackCounte while burstAttackCounte is under 3. In all other
                    // cases the greyed con1 is drawn.
                    if (playerBestAttackCounte >= 10 && burstAttackCounte < 3) {
                        if (playerBestAttackCounte >= 10 && burstAttackCounte < 3) {
                            image(con1OK, sixX, sixY);
                        }
                    } else {
                        image(con1, sixX, sixY);

                    }

                }
                break;
        }

    }

    /**
     * Puts every counter and flag back to its start value and reloads stats from player, so a new
     * run begins the same way as the first.
     */
    public void gameOverReset() {

        logoCounte = 0;
        titleCounte = 0;
        textCounte = 0; //地の文　チェック用

        // The current stats and their MAX counterparts are read from the same getters, so each run
        // starts at full values.
        pLP = player.getlifePoint();
        pEP = player.getmagicPoint();
        pAtt = player.getattackPoint();
        pDef = player.getdefensePoint();
        pRap = player.getrapidity();
        pTor = player.gettolerance();
        pAb = player.getabnormality();

        MAXpLP = player.getlifePoint();
        MAXpEP = player.getmagicPoint();
        MAXpAtt = player.getattackPoint();
        MAXpDef = player.getdefensePoint();
        MAXpRap = player.getrapidity();

        gameSelect = 0;
        actionCounte = 0;
        gameTurn = 0;
        npcEnCounterFlag = 0;
        mainGameSelect = 0;

        gameOverCounte = 0;
        battleEndCounte = 0;

        titleCounte = 0;
        textCounte = 0;

        kaihukuZ = 0;

        // These are the starting item stocks for each new run.
        hashibami = 5;
        namida = 3;
        edrink = 3;

        playerDefFlag = 0;
        playerMdefFlag = 0;

        counter = 0;
        mouEvent = 0;

        attackWait = 0;
        fieldCounter = 0;

        enemyChoiceCounte = 0;
        waterCounte = 0;
        waterCounte4 = 0;
        foldingAttackCounte = 0;
        // burstAttackCounte is set several times in this method. The last assignment, to 0, is the
        // one that sticks.
        burstAttackCounte = 1;

        waterCounte = 0;
        waterCounte2 = 0;
        waterCounte3 = 0;
        counter2 = 0;
        counter3 = 0;

        foldingCounte = 0;
        bCounter = 0;
        ellipseW2 = 50;
        ellipseH2 = 50;
        waterCounte4 = 0;
        foldingAttackCounte = 0;

        elW = 0;
        monkeyRandom = 0;

        nusionEventFlag = 0;
        nusionCounter = 0;

        playerAttack = 0;
        playerDefFlag = 0;
        playerMdefFlag = 0;
        playerMagicCounte = 0;
        playerHealCounte = 0;
        playerBestAttackCounte = 0;
        burstAttackCounte = 1;

        ii = 0;
        iii = 0;

        romatiEventFlag = 0;
        romatiEventCounter = 0;
        romatiEventCounter2 = 0;
        romatiEventCounter3 = 0;

        sunCounte = 0;
        poisonCounte = 0;
        counterR2 = 0;
        romatiBattleCounte = 0;
        romatiAttackCounte2 = 0;

        nusionEventFlag = 0;
        nusionCounter = 0;

        nusMCounte = 0;
        nusionAttackCounte = 0;
        nusionBattleFlag = 0;

        playerBestAttackCounte = 0;

        enemyChoiceCounte = 0;
        enemySelectFlag = 0;

        mouEvent = 0;
        enemyLive = 0;
        textCounte = 0; //地の文

        burstAttackCounte = 0;

        enemyLive = 0;

        gameOverCounte = 0;
        battleEndCounte = 0;
        loieTalkCounte = 0;

        devil = loadImage("enemyImage/devil-deci.png");
        devilM = loadImage("enemyImage/devil-deciM.png");
        devilD = loadImage("enemyImage/devil-deciD.png");

        monkeybrain = loadImage("enemyImage/monkeybrain.png");
        monkeybrainD = loadImage("enemyImage/monkeybrainD.png");
        monkeybrainM = loadImage("enemyImage/monkeybrainM.png");
        monkeybrainE = loadImage("enemyImage/monkeybrainE.png");
        apnea = loadImage("enemyImage/Apnea.png");
        apneaD = loadImage("enemyImage/ApneaD.png");
        apneaE = loadImage("enemyImage/ApneaE.png");
        apneaM = loadImage("enemyImage/ApneaM.png");
        apneaF = loadImage("enemyImage/ApneaF.png");
        folding = loadImage("enemyImage/folding.png");
        foldingD = loadImage("enemyImage/foldingD.png");
        foldingE = loadImage("enemyImage/foldingE.png");
        foldingM = loadImage("enemyImage/foldingM.png");
        foldingF = loadImage("enemyImage/foldingF.png");
        foldingY = loadImage("enemyImage/foldingY.png");
        romati = loadImage("enemyImage/romati.png");
        romatiD = loadImage("enemyImage/romatiD.png");
        romatiE = loadImage("enemyImage/romatiE.png");
        romatiM = loadImage("enemyImage/romatiM.png");
        romatiF = loadImage("enemyImage/romatiF.png");
        romatiY = loadImage("enemyImage/romatiY.png");
        romatiZ = loadImage("enemyImage/romatiZ.png");
        romatiZZ = loadImage("enemyImage/romatiZZ.png");
        nusion = loadImage("enemyImage/nusion.png");
        nusionD = loadImage("enemyImage/nusionD.png");
        nusionE = loadImage("enemyImage/nusionE.png");
        nusionM = loadImage("enemyImage/nusionM.png");
        nusionF = loadImage("enemyImage/nusionF.png");
        nusionY = loadImage("enemyImage/nusionY.png");
        nusionZ = loadImage("enemyImage/nusionZ.png");
        nusionZZ = loadImage("enemyImage/nusionZZ.png");

        // zan and hono are filled but not allocated here. They must already hold at least 8 and 9
        // slots, or these writes throw.
        zan[0] = loadImage("animetion/s1.png");
        zan[1] = loadImage("animetion/s2.png");
        zan[2] = loadImage("animetion/s3.png");
        zan[3] = loadImage("animetion/s4.png");
        zan[4] = loadImage("animetion/s5.png");
        zan[5] = loadImage("animetion/s6.png");
        zan[6] = loadImage("animetion/s7.png");
        zan[7] = loadImage("animetion/s8.png");

        hono[0] = loadImage("animetion/h1.png");
        hono[1] = loadImage("animetion/h2.png");
        hono[2] = loadImage("animetion/h3.png");
        hono[3] = loadImage("animetion/h4.png");
        hono[4] = loadImage("animetion/h5.png");
        hono[5] = loadImage("animetion/h6.png");
        hono[6] = loadImage("animetion/h7.png");
        hono[7] = loadImage("animetion/h8.png");
        hono[8] = loadImage("animetion/h9.png");

        // The other animation arrays are allocated again on every reset, with lengths that match
        // the frames loaded into them.
        water = new PImage[8];
        water[0] = loadImage("animetion/w1.png");
        water[1] = loadImage("animetion/w2.png");
        water[2] = loadImage("animetion/w3.png");
        water[3] = loadImage("animetion/w4.png");
        water[4] = loadImage("animetion/w5.png");
        water[5] = loadImage("animetion/w6.png");
        water[6] = loadImage("animetion/w7.png");
        water[7] = loadImage("animetion/w8.png");

        arnold = new PImage[6];
        arnold[0] = loadImage("animetion/ww1.png");
        arnold[1] = loadImage("animetion/ww2.png");
        arnold[2] = loadImage("animetion/ww3.png");
        arnold[3] = loadImage("animetion/ww4.png");
        arnold[4] = loadImage("animetion/ww5.png");
        arnold[5] = loadImage("animetion/ww6.png");

        barrier = new PImage[10];
        barrier[0] = loadImage("animetion/v1.png");
        barrier[1] = loadImage("animetion/v2.png");
        barrier[2] = loadImage("animetion/v3.png");
        barrier[3] = loadImage("animetion/v4.png");
        barrier[4] = loadImage("animetion/v5.png");
        barrier[5] = loadImage("animetion/v6.png");
        barrier[6] = loadImage("animetion/v7.png");
        barrier[7] = loadImage("animetion/v8.png");
        barrier[8] = loadImage("animetion/v9.png");
        barrier[9] = loadImage("animetion/v10.png");

        snow = new PImage[8];
        snow[0] = loadImage("animetion/ss1.png");
        snow[1] = loadImage("animetion/ss2.png");
        snow[2] = loadImage("animetion/ss3.png");
        snow[3] = loadImage("animetion/ss4.png");
        snow[4] = loadImage("animetion/ss5.png");
        snow[5] = loadImage("animetion/ss6.png");
        snow[6] = loadImage("animetion/ss7.png");
        snow[7] = loadImage("animetion/ss8.png");

        magicD = new PImage[10];
        magicD[0] = loadImage("animetion/ro1.png");
        magicD[1] = loadImage("animetion/ro2.png");
        magicD[2] = loadImage("animetion/ro3.png");
        magicD[3] = loadImage("animetion/ro4.png");
        magicD[4] = loadImage("animetion/ro5.png");
        magicD[5] = loadImage("animetion/ro6.png");
        magicD[6] = loadImage("animetion/ro7.png");
        magicD[7] = loadImage("animetion/ro8.png");
        magicD[8] = loadImage("animetion/ro9.png");
        magicD[9] = loadImage("animetion/ro10.png");

        romatiC = new PImage[6];
        romatiC[0] = loadImage("animetion/rom1.png");
        romatiC[1] = loadImage("animetion/rom2.png");
        romatiC[2] = loadImage("animetion/rom3.png");
        romatiC[3] = loadImage("animetion/rom4.png");
        romatiC[4] = loadImage("animetion/rom5.png");
        romatiC[5] = loadImage("animetion/rom6.png");

        thunder = new PImage[8];
        thunder[0] = loadImage("animetion/ika1.png");
        thunder[1] = loadImage("animetion/ika2.png");
        thunder[2] = loadImage("animetion/ika3.png");
        thunder[3] = loadImage("animetion/ika4.png");
        thunder[4] = loadImage("animetion/ika5.png");
        thunder[5] = loadImage("animetion/ika6.png");
        thunder[6] = loadImage("animetion/ika7.png");
        thunder[7] = loadImage("animetion/ika8.png");

        sun = new PImage[6];
        sun[0] = loadImage("animetion/sun1.png");
        sun[1] = loadImage("animetion/sun2.png");
        sun[2] = loadImage("animetion/sun3.png");
        sun[3] = loadImage("animetion/sun4.png");
        sun[4] = loadImage("animetion/sun5.png");
        sun[5] = loadImage("animetion/sun6.png");

        poison = new PImage[8];
        poison[0] = loadImage("animetion/po1.png");
        poison[1] = loadImage("animetion/po2.png");
        poison[2] = loadImage("animetion/po3.png");
        poison[3] = loadImage("animetion/po4.png");
        poison[4] = loadImage("animetion/po5.png");
        poison[5] = loadImage("animetion/po6.png");
        poison[6] = loadImage("animetion/po7.png");
        poison[7] = loadImage("animetion/po8.png");

        hoshi = new PImage[20];
        hoshi[0] = loadImage("animetion2/hoshihikari01.png");
        hoshi[1] = loadImage("animetion2/hoshihikari02.png");
        hoshi[2] = loadImage("animetion2/hoshihikari03.png");
        hoshi[3] = loadImage("animetion2/hoshihikari04.png");
        hoshi[4] = loadImage("animetion2/hoshihikari05.png");
        hoshi[5] = loadImage("animetion2/hoshihikari06.png");
        hoshi[6] = loadImage("animetion2/hoshihikari07.png");
        hoshi[7] = loadImage("animetion2/hoshihikari08.png");
        hoshi[8] = loadImage("animetion2/hoshihikari09.png");
        hoshi[9] = loadImage("animetion2/hoshihikari10.png");
        hoshi[10] = loadImage("animetion2/hoshihikari11.png");
        hoshi[11] = loadImage("animetion2/hoshihikari12.png");
        hoshi[12] = loadImage("animetion2/hoshihikari13.png");
        hoshi[13] = loadImage("animetion2/hoshihikari14.png");
        hoshi[14] = loadImage("animetion2/hoshihikari15.png");
        hoshi[15] = loadImage("animetion2/hoshihikari16.png");
        hoshi[16] = loadImage("animetion2/hoshihikari17.png");
        hoshi[17] = loadImage("animetion2/hoshihikari18.png");
        hoshi[18] = loadImage("animetion2/hoshihikari19.png");
        hoshi[19] = loadImage("animetion2/hoshihikari20.png");

        Rbaku = new PImage[10];
        Rbaku[0] = loadImage("animetion2/baku1.png");
        Rbaku[1] = loadImage("animetion2/baku2.png");
        Rbaku[2] = loadImage("animetion2/baku3.png");
        Rbaku[3] = loadImage("animetion2/baku4.png");
        Rbaku[4] = loadImage("animetion2/baku5.png");
        Rbaku[5] = loadImage("animetion2/baku6.png");
        Rbaku[6] = loadImage("animetion2/baku7.png");
        Rbaku[7] = loadImage("animetion2/baku8.png");
        Rbaku[8] = loadImage("animetion2/baku9.png");
        Rbaku[9] = loadImage("animetion2/baku10.png");

        ikaduti = new PImage[5];
        ikaduti[0] = loadImage("animetion2/ikad1.png");
        ikaduti[1] = loadImage("animetion2/ikad2.png");
        ikaduti[2] = loadImage("animetion2/ikad3.png");
        ikaduti[3] = loadImage("animetion2/ikad4.png");
        ikaduti[4] = loadImage("animetion2/ikad5.png");

        roma = new PImage[8];
        roma[0] = loadImage("animetion2/roma1.png");
        roma[1] = loadImage("animetion2/roma2.png");
        roma[2] = loadImage("animetion2/roma3.png");
        roma[3] = loadImage("animetion2/roma4.png");
        roma[4] = loadImage("animetion2/roma5.png");
        roma[5] = loadImage("animetion2/roma6.png");
        roma[6] = loadImage("animetion2/roma7.png");
        roma[7] = loadImage("animetion2/roma8.png");

    }

}
