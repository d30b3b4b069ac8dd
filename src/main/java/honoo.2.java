import ddf.minim.AudioSample;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * Processing sketch for a turn-based battle game. This part holds the assets, the per-battle state
 * and the one-time setup that loads every image, sound and text file before the first frame is
 * drawn.
 */
public class honoo extends PApplet
{

    String[] openingText;
    String[] fieldText;
    String[] mainText;
    String[] loieTalkText;
    String[] endText;

    Minim minim;
    AudioSample fire;
    AudioSample kiri;
    AudioSample nusionV1;
    AudioSample nusionV2;
    AudioSample warpV1;
    AudioSample warpV2;
    AudioSample nuFire;
    AudioSample baku015V;
    AudioSample nuSP;
    AudioSample cup01;
    AudioSample kaihukuMAX;
    AudioSample damage;
    AudioSample nuku;
    AudioSample defenceOn;
    AudioSample romatiV;
    AudioSample magicK;
    AudioSample romatiDD;
    AudioSample thunderV;
    AudioSample romatiFire;
    AudioSample poisonV;
    AudioSample ultraAttack;
    AudioSample romatiBigBan;
    AudioSample romatiFFF;
    AudioSample enemyDead;
    AudioSample apneaVoice;
    AudioSample warle;
    AudioSample arnoldV;
    AudioSample vayuV;
    AudioSample vayuVT;
    AudioSample foldingV;
    AudioSample hit;
    AudioSample barrierV;
    AudioSample snowV;
    AudioSample burst01;
    AudioSample beam;
    AudioSample kaihuku;
    AudioSample magi;
    AudioSample warai;
    AudioSample logoS;
    AudioSample tokei;
    AudioSample mouse;
    AudioSample ashioto;
    AudioSample at;
    AudioSample defS;
    AudioSample miss;
    AudioSample monkey;
    AudioSample monkey2;
    AudioSample isord;
    AudioSample burst02;
    AudioSample nusMV1;
    AudioSample nusMV2;

    int sizeW = 600;
    int sizeH = 600;

    //画像（静的）
    PImage attack1;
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
    PImage one;
    PImage two;
    PImage three;
    PImage four;
    PImage logo;
    PImage logoD;
    PImage logoDR;
    PImage title;
    PImage moon;
    PImage mori;
    PImage mori2;
    PImage matinami;
    PImage sougen;
    PImage mizuumi;
    PImage danro;
    PImage moriyuki;
    PImage kyoukai;
    PImage iseki;
    PImage loie;
    PImage mihuru;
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

    //画像（動的）
    PImage[] hono;
    PImage[] water;
    PImage[] burst;
    PImage[] burs;
    PImage[] burs2;
    PImage[] burs3;
    PImage[] burs4;
    PImage[] hoshi;
    PImage[] zan;
    PImage[] arnold;
    PImage[] magicD;
    PImage[] romatiC;
    PImage[] thunder;
    PImage[] Rbaku;
    PImage[] ikaduti;
    PImage[] roma;
    PImage[] warp;
    PImage[] nusM;
    PImage[] malice;
    PImage[] mange;
    PImage[] nuBA;
    PImage[] openH;
    PImage[] wind1;
    PImage[] wind2;
    PImage[] barrier;
    PImage[] snow;
    PImage[] sun;
    PImage[] poison;
    PImage[] nusX;

    int oneW;
    int oneH;
    int twoW;
    int twoH;
    int threeW;
    int threeH;
    int fourW;
    int fourH;
    int fiveW;
    int fiveH;
    int sixW;
    int sixH;

    int counter;
    /**
     * This holds which choice image the pointer is over, checked against the oneW..sixH sizes
     * measured in setup.
     */
    int mouEvent;//選択肢画像の範囲判定
    int attackWait;//攻撃アニメーションのWait
    int fieldCounter;//移動マップカウンター

    int gameSelect;

    int actionCounte = 0;//アクションセレクトのカウンター
    int enemyChoiceCounte = 0;//敵アクションセレクトカウンター
    int npcEnCounterFlag = 0;//ロイエンカウンターフラグ
    int mainGameSelect = 0;//メインゲームセレクト
    /**
     * This is 0 until a full magic restore has taken place.
     */
    int kaihukuZ = 0;//魔力全回復フラグ

    int waterCounte = 0;//水の魔術アニメーションカウンター

    /**
     * The arguments are in the same order as the getters read in setup: life 250, magic 100,
     * attack 160, defense 120, rapidity 40, then tolerance 1 and abnormality 0. That order is
     * inferred from the copy-out that follows.
     */
    BattleMember player = new BattleMember("(*_*)", "player", 250, 100, 160, 120, 40, 1, 0);
    /**
     * This has the same argument layout as player, plus a trailing key. That key matches the
     * monkeybrain image prefix loaded in setup.
     */
    BattleMember enemy2 = new BattleMember("(~!~)", "モンキーブレイン", 1000, 40, 180, 50, 50, 2, 0, "monkeybrain");

    @Override
    public void setup()
    {

        // 画面のサイズとか設定するよ
        size(sizeW, sizeH);
        background(0);

        // 画像読み込み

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
        
        loie = loadImage("charactorImage/loie.png");
        mihuru = loadImage("charactorImage/mihuru.png");

        moon = loadImage("BackgroundImage/moon.png");
        mori = loadImage("BackgroundImage/mori.png");
        mori2 = loadImage("BackgroundImage/mori2.png");
        matinami = loadImage("BackgroundImage/matinami.png");
        sougen = loadImage("BackgroundImage/sougen.png");
        mizuumi = loadImage("BackgroundImage/mizuumi.png");
        danro = loadImage("BackgroundImage/danro.png");
        // The field name and the file name differ here: moriyuki loads yukimori.png.
        moriyuki = loadImage("BackgroundImage/yukimori.png");
        kyoukai = loadImage("BackgroundImage/kyoukai.png");
        iseki = loadImage("BackgroundImage/iseki.png");

        // loadStrings gives one array entry per line of the file. If a file is missing it returns
        // null, and that only fails later, when the text is read.
        openingText = loadStrings("text/openingText.txt");
        fieldText = loadStrings("text/fieldText.txt");
        mainText = loadStrings("text/mainText.txt");
        loieTalkText = loadStrings("text/loieTalkText.txt");
        endText = loadStrings("text/endText.txt");

        one = loadImage("image/one.png");
        two = loadImage("image/two.png");
        three = loadImage("image/three.png");
        four = loadImage("image/four.png");
        attack1 = loadImage("image/attack1.png");
        magicAttack1 = loadImage("image/magicAttack1.png");
        magicAttack1EPlow = loadImage("image/magicAttack1EPlow.png");
        heal1 = loadImage("image/heal1.png");
        heal1EPlow = loadImage("image/heal1EPlow.png");
        defence1 = loadImage("image/defence1.png");
        defence1OK = loadImage("image/defence1OK.png");
        magicDefence1 = loadImage("image/magicDefence1.png");
        magicDefence1OK = loadImage("image/magicDefence1OK.png");
        // The con1 images load the concentration1 files.
        con1 = loadImage("image/concentration1.png");
        con1OK = loadImage("image/concentration1OK.png");

        logo = loadImage("image/logo.png");
        // logoD and logoDR load the logoDe and logoDeR files. The field names are shorter than the
        // file names.
        logoD = loadImage("image/logoDe.png");
        logoDR = loadImage("image/logoDeR.png");
        title = loadImage("image/title.png");

        // Each animation array is sized to exactly the number of frames loaded into it. Adding a
        // frame file means growing the array size as well, or the extra assignment throws
        // ArrayIndexOutOfBoundsException.
        openH = new PImage[10];//オープニングアニメーション用画像
        openH[0] = loadImage("animetion/hh1.png");
        openH[1] = loadImage("animetion/hh2.png");
        openH[2] = loadImage("animetion/hh3.png");
        openH[3] = loadImage("animetion/hh4.png");
        openH[4] = loadImage("animetion/hh5.png");
        openH[5] = loadImage("animetion/hh6.png");
        openH[6] = loadImage("animetion/hh7.png");
        openH[7] = loadImage("animetion/hh8.png");
        openH[8] = loadImage("animetion/hh9.png");
        openH[9] = loadImage("animetion/hh10.png");

        zan = new PImage[8];//攻撃アニメーション用画像
        zan[0] = loadImage("animetion/s1.png");
        zan[1] = loadImage("animetion/s2.png");
        zan[2] = loadImage("animetion/s3.png");
        zan[3] = loadImage("animetion/s4.png");
        zan[4] = loadImage("animetion/s5.png");
        zan[5] = loadImage("animetion/s6.png");
        zan[6] = loadImage("animetion/s7.png");
        zan[7] = loadImage("animetion/s8.png");

        // The arrays have different frame counts, 5 to 20. Code that steps through a frame counter
        // must bound it by each array's own length, not by a shared constant.
        hono = new PImage[9];
        hono[0] = loadImage("animetion/h1.png");
        hono[1] = loadImage("animetion/h2.png");
        hono[2] = loadImage("animetion/h3.png");
        hono[3] = loadImage("animetion/h4.png");
        hono[4] = loadImage("animetion/h5.png");
        hono[5] = loadImage("animetion/h6.png");
        hono[6] = loadImage("animetion/h7.png");
        hono[7] = loadImage("animetion/h8.png");
        hono[8] = loadImage("animetion/h9.png");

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

        wind1 = new PImage[7];
        wind1[0] = loadImage("animetion/wi1.png");
        wind1[1] = loadImage("animetion/wi2.png");
        wind1[2] = loadImage("animetion/wi3.png");
        wind1[3] = loadImage("animetion/wi4.png");
        wind1[4] = loadImage("animetion/wi5.png");
        wind1[5] = loadImage("animetion/wi6.png");
        wind1[6] = loadImage("animetion/wi7.png");

        wind2 = new PImage[8];
        wind2[0] = loadImage("animetion/wit1.png");
        wind2[1] = loadImage("animetion/wit2.png");
        wind2[2] = loadImage("animetion/wit3.png");
        wind2[3] = loadImage("animetion/wit4.png");
        wind2[4] = loadImage("animetion/wit5.png");
        wind2[5] = loadImage("animetion/wit6.png");
        wind2[6] = loadImage("animetion/wit7.png");
        wind2[7] = loadImage("animetion/wit8.png");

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

        burst = new PImage[10];
        burst[0] = loadImage("animetion/bur1.png");
        burst[1] = loadImage("animetion/bur2.png");
        burst[2] = loadImage("animetion/bur3.png");
        burst[3] = loadImage("animetion/bur4.png");
        burst[4] = loadImage("animetion/bur5.png");
        burst[5] = loadImage("animetion/bur6.png");
        burst[6] = loadImage("animetion/bur7.png");
        burst[7] = loadImage("animetion/bur8.png");
        burst[8] = loadImage("animetion/bur9.png");
        burst[9] = loadImage("animetion/bur10.png");

        burs = new PImage[8];
        burs[0] = loadImage("animetion/bu1.png");
        burs[1] = loadImage("animetion/bu2.png");
        burs[2] = loadImage("animetion/bu3.png");
        burs[3] = loadImage("animetion/bu4.png");
        burs[4] = loadImage("animetion/bu5.png");
        burs[5] = loadImage("animetion/bu6.png");
        burs[6] = loadImage("animetion/bu7.png");
        burs[7] = loadImage("animetion/bu8.png");

        burs2 = new PImage[8];
        burs2[0] = loadImage("animetion/buc1.png");
        burs2[1] = loadImage("animetion/buc2.png");
        burs2[2] = loadImage("animetion/buc3.png");
        burs2[3] = loadImage("animetion/buc4.png");
        burs2[4] = loadImage("animetion/buc5.png");
        burs2[5] = loadImage("animetion/buc6.png");
        burs2[6] = loadImage("animetion/buc7.png");
        burs2[7] = loadImage("animetion/buc8.png");

        burs3 = new PImage[8];
        burs3[0] = loadImage("animetion/bucv1.png");
        burs3[1] = loadImage("animetion/bucv2.png");
        burs3[2] = loadImage("animetion/bucv3.png");
        burs3[3] = loadImage("animetion/bucv4.png");
        burs3[4] = loadImage("animetion/bucv5.png");
        burs3[5] = loadImage("animetion/bucv6.png");
        burs3[6] = loadImage("animetion/bucv7.png");
        burs3[7] = loadImage("animetion/bucv8.png");

        burs4 = new PImage[8];
        burs4[0] = loadImage("animetion/bucvy1.png");
        burs4[1] = loadImage("animetion/bucvy2.png");
        burs4[2] = loadImage("animetion/bucvy3.png");
        burs4[3] = loadImage("animetion/bucvy4.png");
        burs4[4] = loadImage("animetion/bucvy5.png");
        burs4[5] = loadImage("animetion/bucvy6.png");
        burs4[6] = loadImage("animetion/bucvy7.png");
        burs4[7] = loadImage("animetion/bucvy8.png");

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

        // Frames 1 to 9 here are zero-padded in the file names, unlike the other sequences. Keep
        // the two-digit names when adding frames.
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

        warp = new PImage[6];
        warp[0] = loadImage("animetion2/war1.png");
        warp[1] = loadImage("animetion2/war2.png");
        warp[2] = loadImage("animetion2/war3.png");
        warp[3] = loadImage("animetion2/war4.png");
        warp[4] = loadImage("animetion2/war5.png");
        warp[5] = loadImage("animetion2/war6.png");

        nusM = new PImage[9];
        nusM[0] = loadImage("animetion2/nu1.png");
        nusM[1] = loadImage("animetion2/nu2.png");
        nusM[2] = loadImage("animetion2/nu3.png");
        nusM[3] = loadImage("animetion2/nu4.png");
        nusM[4] = loadImage("animetion2/nu5.png");
        nusM[5] = loadImage("animetion2/nu6.png");
        nusM[6] = loadImage("animetion2/nu7.png");
        nusM[7] = loadImage("animetion2/nu8.png");
        nusM[8] = loadImage("animetion2/nu9.png");

        nusX = new PImage[8];
        nusX[0] = loadImage("animetion2/nuX1.png");
        nusX[1] = loadImage("animetion2/nuX2.png");
        nusX[2] = loadImage("animetion2/nuX3.png");
        nusX[3] = loadImage("animetion2/nuX4.png");
        nusX[4] = loadImage("animetion2/nuX5.png");
        nusX[5] = loadImage("animetion2/nuX6.png");
        nusX[6] = loadImage("animetion2/nuX7.png");
        nusX[7] = loadImage("animetion2/nuX8.png");

        malice = new PImage[10];
        malice[0] = loadImage("animetion2/nusion1.png");
        malice[1] = loadImage("animetion2/nusion2.png");
        malice[2] = loadImage("animetion2/nusion3.png");
        malice[3] = loadImage("animetion2/nusion4.png");
        malice[4] = loadImage("animetion2/nusion5.png");
        malice[5] = loadImage("animetion2/nusion6.png");
        malice[6] = loadImage("animetion2/nusion7.png");
        malice[7] = loadImage("animetion2/nusion8.png");
        malice[8] = loadImage("animetion2/nusion9.png");
        malice[9] = loadImage("animetion2/nusion10.png");

        mange = new PImage[10];
        mange[0] = loadImage("animetion2/man01.png");
        mange[1] = loadImage("animetion2/man02.png");
        mange[2] = loadImage("animetion2/man03.png");
        mange[3] = loadImage("animetion2/man04.png");
        mange[4] = loadImage("animetion2/man05.png");
        mange[5] = loadImage("animetion2/man06.png");
        mange[6] = loadImage("animetion2/man07.png");
        mange[7] = loadImage("animetion2/man08.png");
        mange[8] = loadImage("animetion2/man09.png");
        mange[9] = loadImage("animetion2/man10.png");

        nuBA = new PImage[9];
        nuBA[0] = loadImage("animetion2/nuBa1.png");
        nuBA[1] = loadImage("animetion2/nuBa2.png");
        nuBA[2] = loadImage("animetion2/nuBa3.png");
        nuBA[3] = loadImage("animetion2/nuBa4.png");
        nuBA[4] = loadImage("animetion2/nuBa5.png");
        nuBA[5] = loadImage("animetion2/nuBa6.png");
        nuBA[6] = loadImage("animetion2/nuBa7.png");
        nuBA[7] = loadImage("animetion2/nuBa8.png");
        nuBA[8] = loadImage("animetion2/nuBa9.png");

        //サウンドの読み込み
        minim = new Minim(this);
        fire = minim.loadSample("sample/maoufire07.mp3");
        arnoldV = minim.loadSample("sample/maouarnold.mp3");
        kiri = minim.loadSample("sample/maoukill.mp3");
        warle = minim.loadSample("sample/maouwater.mp3");
        damage = minim.loadSample("sample/maoubattle12.mp3");
        apneaVoice = minim.loadSample("sample/fvoice.mp3");
        enemyDead = minim.loadSample("sample/maoubattleend.mp3");
        isord = minim.loadSample("sample/maouisord.mp3");
        magi = minim.loadSample("sample/maoumagi.mp3");
        // monkey2 loads a status sound and not a monkey clip. The field names of the samples do
        // not always follow their file names.
        monkey2 = minim.loadSample("sample/status05.mp3");
        kaihuku = minim.loadSample("sample/kaihuku.mp3");
        monkey = minim.loadSample("sample/maoumonky.mp3");
        warai = minim.loadSample("sample/warai.mp3");
        miss = minim.loadSample("sample/miss.mp3");
        logoS = minim.loadSample("sample/maoulogo.mp3");
        defS = minim.loadSample("sample/defence.mp3");
        tokei = minim.loadSample("sample/tokei.mp3");
        at = minim.loadSample("sample/maouat.mp3");
        mouse = minim.loadSample("sample/kurageclick.mp3");
        ashioto = minim.loadSample("sample/onzinasioto.mp3");
        nuku = minim.loadSample("sample/onzinnuku.mp3");
        vayuV = minim.loadSample("sample/maouvayu.mp3");
        vayuVT = minim.loadSample("sample/kuragewind.mp3");
        foldingV = minim.loadSample("sample/men_oo.mp3");
        hit = minim.loadSample("sample/maouhit.mp3");
        barrierV = minim.loadSample("sample/maoubarrier.mp3");
        snowV = minim.loadSample("sample/maouburizado.mp3");
        burst01 = minim.loadSample("sample/burst01.mp3");
        burst02 = minim.loadSample("sample/maouburst2.mp3");
        beam = minim.loadSample("sample/beam01.mp3");
        defenceOn = minim.loadSample("sample/maouDefenceOn2.mp3");
        romatiFFF = minim.loadSample("sample/maoubass.mp3");
        romatiV = minim.loadSample("sample/5warai.mp3");
        magicK = minim.loadSample("sample/maouMagicK.mp3");
        romatiDD = minim.loadSample("sample/maouromatiFF.mp3");
        poisonV = minim.loadSample("sample/poisonV.mp3");
        thunderV = minim.loadSample("sample/maouthunder.mp3");
        romatiFire = minim.loadSample("sample/maoufire02.mp3");
        ultraAttack = minim.loadSample("sample/spaceship01.mp3");
        romatiBigBan = minim.loadSample("sample/maoubakuhatsu.mp3");
        nusionV1 = minim.loadSample("sample/nusionV1.mp3");
        nusionV2 = minim.loadSample("sample/nusionV2.mp3");
        warpV1 = minim.loadSample("sample/warp1.mp3");
        warpV2 = minim.loadSample("sample/warp2.mp3");
        nusMV1 = minim.loadSample("sample/nusMV1.mp3");
        nusMV2 = minim.loadSample("sample/nusMV2.mp3");
        nuFire = minim.loadSample("sample/nusFire.mp3");
        cup01 = minim.loadSample("sample/cup01.mp3");
        baku015V = minim.loadSample("sample/baku015a.mp3");
        nuSP = minim.loadSample("sample/contact03.mp3");
        kaihukuMAX = minim.loadSample("sample/kaihukuMax.mp3");

        // These sizes are read from the images after loading, so the images must load before this
        // point. If a file is missing, loadImage returns null and reading width here throws, which
        // stops setup.
        oneW = one.width;
        oneH = one.height;
        twoW = two.width;
        twoH = two.height;
        threeW = three.width;
        threeH = three.height;
        fourW = four.width;
        fourH = four.height;
        // The fifth and sixth choice sizes come from the magic-defence and concentration button
        // images. The OK variants are assumed to share those sizes, so swapping the art for a
        // different size changes the click areas.
        fiveW = magicDefence1.width;
        fiveH = magicDefence1.height;
        sixW = con1.width;
        sixH = con1.height;

        // The order of adding sets each enemy's index in enemylist, so any code that picks an
        // enemy by position depends on this sequence of enemy1 to enemy6.
        enemylist.add(enemy1);
        enemylist.add(enemy2);
        enemylist.add(enemy3);
        enemylist.add(enemy4);
        enemylist.add(enemy5);
        enemylist.add(enemy6);

        // The current stats are copied from the player once, here at setup. Changes to the player
        // made after this point do not reach these copies unless they are read again.
        pLP = player.getlifePoint();
        pEP = player.getmagicPoint();
        pAtt = player.getattackPoint();
        pDef = player.getdefensePoint();
        pRap = player.getrapidity();
        pTor = player.gettolerance();
        pAb = player.getabnormality();

        // The MAX values are taken from the same starting stats as the current ones, so at the
        // start each stat equals its cap. For example, player life starts at 250 and MAXpLP is
        // 250. Tolerance and abnormality get no cap here.
        MAXpLP = player.getlifePoint();
        MAXpEP = player.getmagicPoint();
        MAXpAtt = player.getattackPoint();
        MAXpDef = player.getdefensePoint();
        MAXpRap = player.getrapidity();

        //game全体のセレクタ
        gameSelect = 0;
        //アクションセレクトのカウンター
        actionCounte = 0;
        // gameTurn, the counters and the item totals below are declared outside this part of the
        // class. They are set here so that each battle starts from known values.
        gameTurn = 0;
        npcEnCounterFlag = 0;
        mainGameSelect = 0;
        gameOverCounte = 0;
        battleEndCounte = 0;
        titleCounte = 0;
        textCounte = 0;
        kaihukuZ = 0;

        // These are the starting item stock counts: 5, 3 and 3.
        hashibami = 5;
        namida = 3;
        edrink = 3;

        //防御状態判定フラグ
        playerDefFlag = 0;
        //魔抵抗状態判定フラグ
        playerMdefFlag = 0;

        counter = 0;
        //選択肢画像の範囲判定
        mouEvent = 0;
        attackWait = 0;

        fieldCounter = 0;
        enemyChoiceCounte = 0;

        waterCounte = 0;
        waterCounte4 = 0;
        foldingAttackCounte = 0;
        // Unlike the other counters, this one starts at 1. Code that tests it for 0 will see a
        // different first step from the other attack counters.
        burstAttackCounte = 1;
    }
}
