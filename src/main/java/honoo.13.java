import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet {

    Minim minim;
    AudioPlayer openingBgm, loieBgm2;

    int sizeW = 600;
    int sizeH = 600;

    PImage mori, mori2, mizuumi, danro, moriyuki, iseki;
    PImage loie, mihuru, apnea, folding, romati, nusion;
    PImage devilD;

    String mainText[];
    String loieTalkText[];

    int actionCounte = 0;
    int enemyChoiceCounte = 0;
    int enemySelectFlag = 0;
    int mainGameSelect = 0;

    int pAtt;
    int pDef;
    int pRap;

    int MAXpLP;
    int MAXpEP;
    int MAXpAtt;
    int MAXpDef;
    int MAXpRap;

    String eNa;

    int textCounte = 0;
    int gameTurn;
    int battleEndCounte = 0;

    /**
     * Called once per frame while a battle is ending, so battleEndCounte counts frames. At the 60
     * fps set here, 180 frames is 3 seconds of the defeat message and frames 181 to 239 are the
     * stat-up message.
     */
    public void battleEnd() {
        battleEndCounte++;
        frameRate(60);
        clear();
        noTint();
        background(0);
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        if (battleEndCounte >= 0 && battleEndCounte < 180) {
            text(eNa + "は力尽きた", sizeW - 300, sizeH- 300);
        } else if (battleEndCounte > 180 && battleEndCounte < 240) {
            text("能力値が上昇した！", sizeW - 300, sizeH- 300);
            if (gameTurn == 1) {
                text("攻撃魔法が強くなった", sizeW - 300, sizeH- 200);
                // This runs on every frame of the stat-up window, not once, so it must stay a
                // plain assignment of 1 and not an increment.
                playerMagicCounte = 1;
            } else if (gameTurn == 3) {
                text("回復魔法が強力になった", sizeW - 300, sizeH- 200);
                playerHealCounte = 1;
            }
        } else if (battleEndCounte == 240) {
            mainGameSelect = 5;
            enemySelectFlag = 0;
            enemyChoiceCounte = 0;
            battleEndCounte = 0;
            burstAttackCounte = 0;
            // Music for the following scene is loaded and looped only here. Turn 1 starts no new
            // track, so whatever is already playing carries on.
            switch (gameTurn) {
                case 0:
                    loieBgm2 = minim.loadFile("sound/loieBgm2.mp3");
                    loieBgm2.loop();
                    break;
                case 1:
                    break;
                case 2:
                case 3:
                    openingBgm = minim.loadFile("sound/opening.mp3");
                    openingBgm.loop();
                    break;
            }
        }
    }

    /**
     * random(a, b) returns a float in [a, b), so the int cast gives 10 to 14 for LP, Att, Def and
     * Rap, and 8 to 11 for EP. For example, a roll of 12 on turn 2 or 3 adds 12 + 5 = 17 to that
     * maximum.
     */
    public void levelUp() {
        int aLP = (int) random(10, 15);
        int aEP = (int) random(8, 12);
        int aAtt = (int) random(10, 15);
        int aDef = (int) random(10, 15);
        int aRap = (int) random(10, 15);
        // A gameTurn outside 0 to 3 raises no maximum, but the copies below still run.
        switch (gameTurn) {
            case 0:
                MAXpLP = MAXpLP + aLP;
                MAXpEP = MAXpEP + aEP;
                MAXpAtt = MAXpAtt + aAtt;
                MAXpDef = MAXpDef + aDef;
                MAXpRap = MAXpRap + aRap;
                break;
            case 1:
                MAXpLP = MAXpLP + aLP;
                MAXpEP = MAXpEP + aEP;
                MAXpAtt = MAXpAtt + aAtt;
                MAXpDef = MAXpDef + aDef;
                MAXpRap = MAXpRap + aRap;
                break; 
            case 2:
                MAXpLP = MAXpLP + aLP + 5;
                MAXpEP = MAXpEP + aEP + 5;
                MAXpAtt = MAXpAtt + aAtt + 5;
                MAXpDef = MAXpDef + aDef + 5;
                MAXpRap = MAXpRap + aRap + 5;
                break; 
            case 3:
                MAXpLP = MAXpLP + aLP + 5;
                MAXpEP = MAXpEP + aEP + 5;
                MAXpAtt = MAXpAtt + aAtt + 5;
                MAXpDef = MAXpDef + aDef + 5;
                MAXpRap = MAXpRap + aRap + 5;
                break; 
        }
        // Att, Def and Rap are refilled to their new maximums. Current LP and EP are not touched
        // here.
        pAtt = MAXpAtt;
        pDef = MAXpDef;
        pRap = MAXpRap;
    }

    int playerMagicCounte = 0;
    int playerHealCounte = 0;
    int burstAttackCounte = 0;

    /**
     * Draws one frame of the post-battle scene for the current gameTurn. textCounte 0 means the
     * scene has not started yet. The first frame jumps to that turn's first line in mainText and
     * sets actionCounte to 12. Every index drawn must be inside mainText.
     */
    public void afterBattleEvent() {
        clear();
        background(0);
        switch (gameTurn) {
            case 0:
                if (textCounte == 0) {
                    textCounte = 52;
                    actionCounte = 12;//会話文へ？
                }
                // resize changes the stored image itself, so every later draw of mori2 uses the
                // 600x600 copy.
                mori2.resize(sizeW, sizeH);
                image(mori2, sizeW - 600, sizeH - 600);
                // filter acts on the whole canvas drawn so far. It therefore comes before the text
                // box and portrait, which stay in colour. Moving it later would grey them too.
                filter(GRAY);
                filter(POSTERIZE, 5);

                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);
                image(loie, (width - devilD.width) / 2, (height - devilD.height) / 2);

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 1:
                if (textCounte == 0) {
                    textCounte = 161;
                    actionCounte = 12;//会話文へ？
                }
                mori2.resize(sizeW, sizeH);
                image(mori2, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                // In this scene the box and portrait appear only from line 167 on. Earlier lines
                // are drawn straight over the greyed background.
                if (textCounte >= 167) {
                    stroke(250, 248, 240);
                    strokeWeight(2);
                    fill(0, 0, 0);
                    rectMode(CENTER);
                    rect(sizeW - 300, sizeH - 300, 600, 200);
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                }
                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 2:
                if (textCounte == 0) {
                    textCounte = 314;
                    actionCounte = 12;//会話文へ？
                }
                mizuumi.resize(sizeW, sizeH);
                image(mizuumi, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);

                // The portrait shown follows the line index, so these bounds must be kept in step
                // with the lines in mainText.
                if (textCounte >= 314 && textCounte < 321) {
                    image(apnea, (width - apnea.width) / 2, (height - apnea.height) / 2);
                } else if (textCounte >= 321 && textCounte < 339) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 340) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                }

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            case 3:
                if (textCounte == 0) {
                    textCounte = 535;
                    actionCounte = 12;//会話文へ？
                }
                moriyuki.resize(sizeW, sizeH);
                image(moriyuki, sizeW - 600, sizeH - 600);
                filter(GRAY);
                filter(POSTERIZE, 5);
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);
                if (textCounte >= 535 && textCounte < 539) {
                    image(folding, (width - folding.width) / 2, (height - folding.height) / 2);
                } else if (textCounte > 539 && textCounte < 561) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 563) {
                    image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
                }
                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
            // Turn 5 switches the background as well as the portrait at set line indexes. Ranges
            // that only call background(0) show a black screen behind the box.
            case 5:
                if (textCounte == 0) {
                    textCounte = 940;
                    actionCounte = 12;//会話文へ？
                }
                if (textCounte >= 940 && textCounte < 956) {
                    iseki.resize(sizeW, sizeH);
                    image(iseki, sizeW - 600, sizeH - 600);
                    // This scene posterizes without greying, so the background keeps its colour.
                    filter(POSTERIZE, 5);
                } else if (textCounte >= 956 && textCounte < 958) {
                    background(0);
                } else if (textCounte >= 958 && textCounte < 989) {
                    danro.resize(sizeW, sizeH);
                    image(danro, sizeW - 600, sizeH - 600);
                } else if (textCounte >= 989 && textCounte < 992) {
                    background(0);
                } else if (textCounte >= 992) {
                    iseki.resize(sizeW, sizeH);
                    image(iseki, sizeW - 600, sizeH - 600);
                    filter(POSTERIZE, 5);
                }
                stroke(250, 248, 240);
                strokeWeight(2);
                fill(0, 0, 0);
                rectMode(CENTER);
                rect(sizeW - 300, sizeH - 300, 600, 200);

                // These ranges choose the portrait by line index. Lines 956 to 992 match none of
                // them, so no portrait is drawn there.
                if (textCounte >= 940 && textCounte < 945) {
                    image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
                } else if (textCounte >= 945 && textCounte < 947) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 947 && textCounte < 950) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 950 && textCounte < 956) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 993 && textCounte < 1004) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1004 && textCounte < 1018) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte == 1018) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte == 1019) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1020 && textCounte < 1023) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1023 && textCounte < 1035) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1035 && textCounte < 1038) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                } else if (textCounte >= 1038 && textCounte < 1042) {
                    image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
                } else if (textCounte >= 1042) {
                    image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
                }

                fill(250, 248, 240);
                textFont(createFont("MS Meiryo", 30));
                textAlign(CENTER);
                text(mainText[textCounte], sizeW - 300, sizeH- 100);
                break;
        }
    }

    int namida;

    int loieTalkCounte = 0;

    /**
     * Draws one frame of the current conversation. loieTalkCounte picks the conversation, and
     * textCounte is the index into loieTalkText.
     */
    public void loieTalk() {
        clear();
        background(0);

        mori.resize(sizeW, sizeH);
        image(mori, sizeW - 600, sizeH - 600);
        filter(GRAY);
        filter(POSTERIZE, 7);

        stroke(250, 248, 240);
        strokeWeight(2);
        fill(0, 0, 0);
        rectMode(CENTER);
        rect(sizeW - 300, sizeH - 300, 600, 200);
        // The portrait is chosen by progress: loie before turn 3, mihuru from turn 3 on.
        if (gameTurn < 3) {
            image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
        } else {
            image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
        }

        // This is set on every frame and stays set while a talk is running. Only the closing step
        // of a talk replaces it with 3.
        actionCounte = 7;//会話文へ？

        // each talk runs from its first line index up to (not including) its end index
        switch (loieTalkCounte) {
            // Talk 0 needs no start jump because its first line is index 0, the same value that
            // means "not started" in every other case.
            case 0:
                if (textCounte == 3) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    // Advancing loieTalkCounte here means the next talk opens from its own start
                    // index. Textcounte must already be 0 for that start jump to fire.
                    loieTalkCounte++;

                    // The closing step restores textAlign and rectMode before fieldDisplay,
                    // because the talk screen switched them to CENTER.
                    textAlign(0);
                    rectMode(CORNER);

                    fieldDisplay();
                }
                loieCreate();
                break;

            case 1:
                if (textCounte == 0) {
                    textCounte = 3;
                }
                if (textCounte == 8) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            case 2:
                if (textCounte == 0) {
                    textCounte = 8;
                }
                if (textCounte == 14) {
                    textCounte = 0;

                    actionCounte = 3;//ダンジョン移動
                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            case 3:
                if (textCounte == 0) {
                    textCounte = 14;
                }
                if (textCounte == 18) {
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動

                    textAlign(0);
                    rectMode(CORNER);
                    loieTalkCounte++;

                    fieldDisplay();
                }
                loieCreate();
                break;
            case 4:
                // Talk 4 depends on gameTurn. On turn 1 it plays lines 18 to 22 and does not
                // advance, so the same talk repeats until the turn changes. On other turns it
                // plays lines 23 to 25 and moves on.
                if (gameTurn == 1) {
                    if (textCounte == 0) {
                        textCounte = 18;
                    }
                    if (textCounte == 23) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                } else {
                    if (textCounte == 0) {
                        textCounte = 23;
                    }
                    if (textCounte == 26) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        loieTalkCounte++;
                        fieldDisplay();
                    }
                }
                loieCreate();
                break;
            case 5:
                if (textCounte == 0) {
                    textCounte = 26;
                }
                if (textCounte == 31) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 6:
                if (textCounte == 0) {
                    textCounte = 31;
                }
                if (textCounte == 38) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 7:
                if (textCounte == 0) {
                    textCounte = 38;
                }
                if (textCounte == 47) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 8:
                if (textCounte == 0) {
                    textCounte = 47;
                }
                if (textCounte == 54) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 9:
                if (textCounte == 0) {
                    textCounte = 54;
                }
                if (textCounte == 67) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 10:
                // Talk 10 draws and responds only on turn 2, and it never advances loieTalkCounte.
                // On any other turn this frame shows only the background, box and portrait.
                if (gameTurn == 2) {
                    if (textCounte == 0) {
                        textCounte = 67;
                    }
                    if (textCounte == 71) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                }
                break;
            case 11:
                if (textCounte == 0) {
                    // This talk starts at 72, so line 71 is never reached from here.
                    textCounte = 72;
                }
                if (textCounte == 74) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 12:
                if (textCounte == 0) {
                    textCounte = 74;
                }
                if (textCounte == 78) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 13:
                if (textCounte == 0) {
                    textCounte = 78;
                }
                if (textCounte == 82) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 14:
                if (textCounte == 0) {
                    textCounte = 82;
                }
                if (textCounte == 85) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 15:
                // Talk 15 acts only on turns 3 and 4. Turn 3 replays lines 85 to 86 without
                // advancing, and turn 4 plays lines 87 to 94 and then advances.
                if (gameTurn == 3) {
                    if (textCounte == 0) {
                        textCounte = 85;
                    }
                    if (textCounte == 87) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                } else if (gameTurn == 4) {
                    if (textCounte == 0) {
                        textCounte = 87;
                    }
                    if (textCounte == 95) {
                        textAlign(0);
                        rectMode(CORNER);
                        textCounte = 0;
                        loieTalkCounte++;
                        actionCounte = 3;//ダンジョン移動
                        fieldDisplay();
                    }
                    loieCreate();
                }
                break;
            case 16:
                if (textCounte == 0) {
                    textCounte = 95;
                }
                if (textCounte == 101) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 17:
                if (textCounte == 0) {
                    textCounte = 101;
                }
                if (textCounte == 107) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 18:
                if (textCounte == 0) {
                    textCounte = 107;
                }
                if (textCounte == 113) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 19:
                if (textCounte == 0) {
                    textCounte = 113;
                }
                if (textCounte == 124) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    loieTalkCounte++;
                    // This counter is raised once, when talk 19 closes, because loieTalkCounte
                    // moves on in the same step.
                    namida++;   //涙フラグ
                    fieldDisplay();
                }
                loieCreate();
                break;
            case 20:
                if (textCounte == 0) {
                    textCounte = 124;
                }
                // Talk 20 is the last one and does not advance, so later visits replay lines 124
                // to 126.
                if (textCounte == 127) {
                    textAlign(0);
                    rectMode(CORNER);
                    textCounte = 0;
                    actionCounte = 3;//ダンジョン移動
                    fieldDisplay();
                }
                loieCreate();
                break;
        }
    }

    /**
     * Draws the current talk line centred inside the box. textCounte has to be a valid index into
     * loieTalkText, or the array access throws.
     */
    public void loieCreate() {
        fill(250, 248, 240);
        // A new font object is created on every call, which means one per frame.
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text(loieTalkText[textCounte], sizeW - 300, sizeH- 100);
    }

    /**
     * The first argument is the sketch class name that PApplet.main launches, so it must match
     * this class name. Any extra arguments are passed on after it.
     */
    public static void main(String[] args) {
        String[] processingArgs = {"honoo"};
        if (args != null) {
            PApplet.main(concat(processingArgs, args));
        } else {
            PApplet.main(processingArgs);
        }
    }
}
