import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet {
  AudioSample fire, nusionV1, nuSP, damage, defenceOn, romatiFFF, magi, at, miss;

  int sizeW = 600;
  int sizeH = 600;

  PImage iseki;
  PImage loie;
  PImage mihuru;
  PImage romati;
  PImage nusion;
  PImage nusionE;
  PImage nusionY;

  int enemyLive = 0;

  String[] mainText;
  PImage[] malice;
  PImage[] mange;
  PImage[] openH;

  int counter;
  int actionCounte = 0;
  int enemyChoiceCounte = 0;
  // 選ばれた技
  int enemySelectFlag = 0;
  float enemyMa1 = 0;
  int enemyMag1X = 0;
  float enemyMa2 = 0;
  int enemyMag2Y = 0;
  int ellipseW = 50;
  int ellipseH = 50;

  int pLP;
  int pDef;

  int eLP;
  int eEP;
  int eAtt;
  int MAXeLP;

  int enemyAttack = 0;
  float enemyMa11;
  int enemyMag11X;
  float enemyMa22;
  int enemyMag22Y;
  int ellipseW2 = 50;
  int ellipseH2 = 50;

  int monkeyRandom = 0;

  int nusionEventFlag = 0;

  int textCounte = 0;
  int playerDefFlag = 0;
  int playerMdefFlag = 0;
  int playerBestAttackCounte = 0;


  public void nusionTalk() {
    if (nusionEventFlag == 1) {
      if (textCounte == 0) {
        // A counter of 0 starts the dialogue at index 834 of mainText. mainText must hold entries
        // up to at least the largest index shown.
        textCounte = 834;
      }
      clear();
      iseki.resize(sizeW, sizeH);
      image(iseki, sizeW - 600, sizeH - 600);
      filter(15, 5);
      // The ranges choose which portrait appears with each line of dialogue. Indices 914, 915 and
      // 939 and above show no portrait.
      if (textCounte == 834) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 835) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 836 && textCounte < 840) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 840 && textCounte < 842) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 842 && textCounte < 852) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 852) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 853 && textCounte < 855) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte == 855) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte == 856) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 857 && textCounte < 864) {
        image(romati, (width - romati.width) / 2, (height - romati.height) / 2);
      } else if (textCounte >= 864 && textCounte < 866) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 866 && textCounte < 868) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte >= 868 && textCounte < 878) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      } else if (textCounte >= 878 && textCounte < 899) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 899 && textCounte < 901) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte == 901) {
        image(mihuru, (width - mihuru.width) / 2, (height - mihuru.height) / 2);
      } else if (textCounte >= 902 && textCounte < 914) {
        image(loie, (width - loie.width) / 2, (height - loie.height) / 2);
      } else if (textCounte >= 916 && textCounte < 939) {
        image(nusion, (width - nusion.width) / 2, (height - nusion.height) / 2);
      }
      fill(250, 248, 240);
      // createFont is called again on every frame this runs.
      textFont(createFont("MS Meiryo", 30));
      textAlign(CENTER);
      text(mainText[textCounte], sizeW - 300, sizeH - 100);
      // Setting actionCounte to 8 keeps this dialogue as the active action on every frame it runs.
      actionCounte = 8;
    }
  }

  int nusMCounte = 0;
  int nusionAttackCounte = 0;
  int nusionBattleFlag = 0;
  float enemyMa111;
  int enemyMag111;
  float enemyMa222;
  int enemyMag222Y;

  public void nusionChoice() {
    // 技の選択
    if (enemyChoiceCounte == 0 && enemySelectFlag == 0) {
      // parseInt truncates random(0, 3), so the normal pick is 0, 1 or 2 with equal odds; 3 itself
      // is never returned.
      int parseInt = parseInt(random(0, 3));
      MagicSkill ms = new MagicSkill(0);
      // 残りHPが半分未満になると行動が変わる
      if (eLP < MAXeLP / 2 && nusionBattleFlag == 0) {
        parseInt = 50;
      }
      // After the half-HP speech the random pick moves to 3, 4 or 5. Integer division means with
      // MAXeLP 101 the threshold is 50.
      if (eLP < MAXeLP / 2 && nusionBattleFlag != 0) {
        parseInt = parseInt(random(3, 6));
      }
      // The fifteenth counted attack triggers the battle speech (case 98), unless the half-HP
      // speech is due that same turn. Cases 50 and 98 to 102 do not increment nusionAttackCounte,
      // so only real attacks count toward 15.
      if (nusionAttackCounte == 15 && parseInt != 50) {
        parseInt = 98;
      } else if (nusionAttackCounte == 100) {
        parseInt = 99;
      } else if (nusionAttackCounte == 101) {
        parseInt = 100;
      } else if (nusionAttackCounte == 102) {
        parseInt = 101;
      } else if (nusionAttackCounte == 103) {
        parseInt = 102;
      }
      // enemySelectFlag chooses which animation method runs next. Each of those methods clears it
      // back to 0 and resets enemyChoiceCounte, which lets this selection run again.
      switch(parseInt) {
      case 0:
        enemyAttack = ms.setSnowStorm();
        enemySelectFlag  = 1;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 1:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 2;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 2:
        enemyAttack = ms.setfatima();
        enemySelectFlag  = 3;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 3:
        int parseInt1 = parseInt(random(5, 10));
        // Subtracting a random 5 to 9 before halving makes this a weak hit. For example, eAtt 40,
        // pDef 10 and a roll of 6 give (40 - 10 - 6) / 2 = 12.
        enemyAttack = (eAtt - pDef - parseInt1) / 2;
        if (enemyAttack < 0) {
          enemyAttack = 0;
        }
        enemySelectFlag  = 4;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 4:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 5;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      case 5:
        enemyAttack = ms.setlipear();
        enemySelectFlag  = 6;
        enemyChoiceCounte++;
        nusionAttackCounte++;
        break;
      // The speech turns leave enemyAttack unchanged and deal no damage.
      case 50:
        enemySelectFlag  = 18;
        enemyChoiceCounte++;
        break;
      case 98:
        enemySelectFlag  = 20;
        enemyChoiceCounte++;
        break;
      case 99:
        enemySelectFlag  = 21;
        enemyChoiceCounte++;
        break;
      case 100:
        enemySelectFlag  = 22;
        enemyChoiceCounte++;
        break;
      case 101:
        enemySelectFlag  = 23;
        enemyChoiceCounte++;
        break;
      case 102:
        enemySelectFlag  = 24;
        enemyChoiceCounte++;
        break;
      default:
        break;
      }
    }
  }

  /**
   * Plays three squares appearing on frames 1, 3 and 5 and growing until frame 29. The same
   * enemyAttack then hits on frames 30, 34 and 38, and everything resets on frame 40.
   */
  public void nusionAttack2() {
    if (enemySelectFlag == 4 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        enemyMa1 = random(0, 300);
        enemyMag1X = parseInt(enemyMa1);
        enemyMa2 = random(0, 300);
        enemyMag2Y = parseInt(enemyMa2);
        at.trigger();
      }
      if (counter == 3) {
        enemyMa11 = random(0, 300);
        enemyMag11X = parseInt(enemyMa11);
        enemyMa22 = random(0, 300);
        enemyMag22Y = parseInt(enemyMa22);
        at.trigger();
      }
      if (counter == 5) {
        enemyMa111 = random(0, 300);
        enemyMag111 = parseInt(enemyMa111);
        enemyMa222 = random(0, 300);
        enemyMag222Y = parseInt(enemyMa222);
        at.trigger();
      }
      if (counter > 5 && counter < 30) {
        stroke(250, 248, 240);
        strokeWeight(3);
        fill(0, 0, 0);
        rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
        rect(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
        rect(enemyMag111, enemyMag222Y, ellipseW2, ellipseH2);
        ellipseW++;
        ellipseH++;
        ellipseW2++;
        ellipseH2++;
      }
      if (counter == 30 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          // Defence divides enemyAttack itself, not a copy. Guarded hits later in the same
          // sequence divide again: 27 becomes 9, then 3, then 1.
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 34 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 38 && enemyLive == 0) {
        liveF();
        image(nusionY, (width - nusionY.width) / 2, (height - nusionY.height) / 2);
        enemyDisplay();
        if (playerDefFlag == 1) {
          enemyAttack = enemyAttack / 3;
          playerBestAttackCounte++;
          defenceOn.trigger();
        } else {
          damage.trigger();
        }
        pLP = pLP - enemyAttack;
      }
      if (counter == 40) {
        liveF();
        enemyDisplay();
        // The ellipse sizes must go back to 50 here. Otherwise the next animation would start from
        // the sizes this one grew them to.
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        ellipseW = 50;
        ellipseH = 50;
        ellipseW2 = 50;
        ellipseH2 = 50;
        playerMdefFlag = 0;
        playerDefFlag = 0;
      }
    }
  }

  public void nusionHalfTalk() {
    if (enemySelectFlag == 18 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        nusionV1.trigger();
      }
      // Frames 1 to 9 show the first line and frames 10 to 19 the second; frame 20 ends the scene.
      if (counter < 10) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「ヤブレヌ」", sizeW - 300, sizeH - 100);
      }
      if (counter >= 10 && counter < 20) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「マリスハヤブレヌノダ」", sizeW - 300, sizeH - 100);
      }
      if (counter == 20) {
        liveF();
        enemyDisplay();
        cleate();
        counter = 0;
        // Marks the half-HP speech as done, so nusionChoice switches to the stronger move set.
        // Setting the counter to 100 queues the scripted scenes next.
        nusionBattleFlag = 1;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 100;
      }
    }
  }

  public void nusionBattleTalk() {
    if (enemySelectFlag == 20 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        nusionV1.trigger();
      }
      if (counter < 20) {
        liveF();
        enemyDisplay();
        fill(250, 248, 240);
        textFont(createFont("MS Meiryo", 30));
        textAlign(CENTER);
        text("「マリスハマケヌ」", sizeW - 300, sizeH - 100);
      }
      if (counter == 20) {
        liveF();
        enemyDisplay();
        cleate();
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        // Goes straight to the scripted scene chain, the same way the half-HP speech does.
        nusionAttackCounte = 100;
      }
    }
  }

  public void nusionBattleTalk2() {
    if (enemySelectFlag == 21 && enemyLive == 0) {
      // counter is read before it is incremented, so openH is indexed 0 to 9. openH must therefore
      // hold at least 10 images.
      clear();
      background(0);
      actionCounte = 11;
      if (counter == 0) {
        fire.trigger();
      }
      // counter reaches 10 and resets in the same call, so openH[10] is never read.
      if (counter < 10) {
        image(openH[counter], (width - openH[counter].width) / 2, (height - openH[counter].height) / 2);
      }
      counter++;
      if (counter == 10) {
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 101;
      }
    }
  }

  public void nusionRandom2() {
    if (enemySelectFlag == 6 && enemyLive == 0) {
      counter++;
      if (counter == 1) {
        // parseInt(random(1, 3)) yields 1 or 2: 1 is the physical variant and 2 the magic variant.
        monkeyRandom = parseInt(random(1, 3));
      }
      // Positions are re-rolled every frame for frames 1 to 26, so the shapes jitter around the
      // area from 100 to 399.
      if (counter > 0 && counter < 27) {
        enemyMa1 = random(100, 400);
        enemyMag1X = parseInt(enemyMa1);
        enemyMa2 = random(100, 400);
        enemyMag2Y = parseInt(enemyMa2);
        enemyMa11 = random(100, 400);
        enemyMag11X = parseInt(enemyMa11);
        enemyMa22 = random(100, 400);
        enemyMag22Y = parseInt(enemyMa22);
        stroke(250, 248, 240);
        strokeWeight(3);
        fill(0, 0, 0);
        rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
        ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
        ellipseW++;
        ellipseH++;
        ellipseW2++;
        ellipseH2++;
      }
      switch(monkeyRandom) {
      case 1:
        if (counter == 2) {
          at.trigger();
        }
        if (counter == 28) {
          liveF();
          enemyDisplay();
        }
        if (counter >= 28 && counter < 34) {
          stroke(250, 248, 240);
          strokeWeight(3);
          fill(0, 0, 0);
          rect(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
          rect(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
          ellipseW++;
          ellipseH++;
          ellipseW2++;
          ellipseH2++;
        }
        if (counter == 35 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          int parseInt = parseInt(random(5, 21));
          // Here the random 5 to 20 is added rather than subtracted, so each physical hit is
          // rolled fresh and is stronger than case 3. It is clamped to 0 so a high pDef cannot
          // heal the player.
          enemyAttack = (eAtt - pDef + parseInt) / 2;
          if (enemyAttack < 0) {
            enemyAttack = 0;
          }
          if (playerDefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
        }
        if (counter == 38 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          int parseInt = parseInt(random(5, 21));
          enemyAttack = (eAtt - pDef + parseInt) / 2;
          if (enemyAttack < 0) {
            enemyAttack = 0;
          }
          if (playerDefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
        }
        break;
      case 2:
        if (counter == 2) {
          magi.trigger();
        }
        if (counter == 28) {
          liveF();
          enemyDisplay();
        }
        if (counter >= 28 && counter < 34) {
          stroke(250, 248, 240);
          strokeWeight(3);
          fill(0, 0, 0);
          ellipse(enemyMag11X, enemyMag22Y, ellipseW2, ellipseH2);
          ellipse(enemyMag1X, enemyMag2Y, ellipseW, ellipseH);
          ellipseW++;
          ellipseH++;
          ellipseW2++;
          ellipseH2++;
        }
        if (counter == 35 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          // The magic variant checks playerMdefFlag instead of playerDefFlag. It reuses the
          // enemyAttack set when the move was chosen, so a guarded second hit is divided again.
          if (playerMdefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
          // Each magic hit costs the enemy 5 EP, with EP clamped at 0.
          eEP = eEP - 5;
          if (eEP < 0) {
            eEP = 0;
          }
        }

        if (counter == 38 && enemyLive == 0) {
          liveF();
          enemyDisplay();
          image(nusionE, (width - nusionE.width) / 2, (height - nusionE.height) / 2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          if (playerMdefFlag == 1) {
            enemyAttack = enemyAttack / 3;
            playerBestAttackCounte++;
            defenceOn.trigger();
          } else if (enemyAttack > 0) {
            damage.trigger();
          } else {
            miss.trigger();
          }
          pLP = pLP - enemyAttack;
          eEP = eEP - 5;
          if (eEP < 0) {
            eEP = 0;
          }
        }
        break;
      }
      // Both variants end on frame 39, after the second hit on frame 38.
      if (counter == 39) {
        liveF();
        enemyDisplay();
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        ellipseW = 50;
        ellipseH = 50;
        ellipseW2 = 50;
        ellipseH2 = 50;
        playerMdefFlag = 0;
        playerDefFlag = 0;
      }
    }
  }


  public void nusionBattleTalk3() {
    if (enemySelectFlag == 22 && enemyLive == 0) {
      if (counter == 0) {
        actionCounte = 11;
        noTint();
        clear();
        background(0);
      }
      if (counter < 11) {
        // The scene slows to 1 frame per second so each malice image stays on screen for a second.
        // frameRate is put back to 10 when the scene ends.
        frameRate(1.0f);
        textFont(createFont("MS Meiryo", 60));
        fill(0, 0, 0);
        // The first six images go along the top row at x from 0 to 500. The last four go on a
        // centred row at x from 100 to 400. malice must hold at least 10 images.
        if (counter == 0) {
          romatiFFF.trigger();
          image(malice[0], 0, (height - malice[0].height) / 2 - 88);
        } else if (counter == 1) {
          romatiFFF.trigger();
          image(malice[1], 100, (height - malice[1].height) / 2 - 92);
        } else if (counter == 2) {
          romatiFFF.trigger();
          image(malice[2], 200, (height - malice[2].height) / 2 - 93);
        } else if (counter == 3) {
          romatiFFF.trigger();
          image(malice[3], 300, (height - malice[3].height) / 2 - 94);
        } else if (counter == 4) {
          romatiFFF.trigger();
          image(malice[4], 400, (height - malice[4].height)/ 2 - 91);
        } else if (counter == 5) {
          romatiFFF.trigger();
          image(malice[5], 500, (height - malice[5].height) / 2 - 93);
        } else if (counter == 6) {
          romatiFFF.trigger();
          image(malice[6], 100, (height - malice[6].height) / 2);
        } else if (counter == 7) {
          romatiFFF.trigger();
          image(malice[7], 200, (height - malice[7].height) / 2);
        } else if (counter == 8) {
          romatiFFF.trigger();
          image(malice[8], 300, (height - malice[8].height) / 2);
        } else if (counter == 9) {
          romatiFFF.trigger();
          image(malice[9], 400, (height - malice[9].height) / 2);
        }
      }
      // The loop never draws on counter 10 or 11, which leaves two blank one-second frames before
      // the reset at 12.
      counter++;
      if (counter == 12) {
        frameRate(10.0f);
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        playerMdefFlag = 0;
        playerDefFlag = 0;
        nusionAttackCounte = 102;
      }
    }
  }


  public void nusionSpecialAttack() {
    if (enemySelectFlag == 23 && enemyLive == 0) {
      if (counter == 0) {
        nuSP.trigger();
      }
      // mange is indexed 0 to 9 and each image is resized to the window. Frames 10 to 14 draw
      // nothing new before the reset at 15.
      if (counter >= 0 && counter < 10) {
        clear();
        mange[counter].resize(sizeW, sizeH);
        image(mange[counter], sizeW - 600, sizeH - 600);
      }
      counter++;
      // This scene does not clear the player defence flags, unlike the other scenes.
      if (counter == 15) {
        counter = 0;
        enemySelectFlag  = 0;
        enemyChoiceCounte = 0;
        nusionAttackCounte = 103;
      }
    }
  }
}
