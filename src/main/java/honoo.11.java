import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet {

    //*****Sound*****
  AudioSample damage;

  AudioSample defenceOn;
  AudioSample romatiFire;
 AudioSample poisonV;
  AudioSample magi;
  AudioSample at;
  AudioSample miss;


  //**********

    int sizeW = 600;
    int sizeH = 600;

    PImage mori;
    PImage mori2;

PImage matinami;
 PImage romatiM;
 PImage romatiE;
 PImage romatiY;
 PImage romatiZ;

    int enemyLive = 0;

    String[] fieldText;

  PImage[] sun;
  PImage[] poison;
  int sunX; int sunY; int sunW; int sunH;
  int poisonX; int poisonY; int poisonW; int poisonH;

  int counter;
  int mouEvent;
  int enemyChoiceCounte = 0;
  int enemySelectFlag = 0;

  float enemyMa1 = 0; int enemyMag1X = 0;
  float enemyMa2 = 0; int enemyMag2Y = 0;
  int ellipseW = 50; int ellipseH = 50;

  int pLP; int pEP;
  int pDef; int pAb;
  int eLP; int eEP;
  int eAtt;
  int enemyAttack = 0;

  float enemyMa11; int enemyMag11X;
  float enemyMa22; int enemyMag22Y;
  int ellipseW2 = 50; int ellipseH2 = 50;

  int monkeyRandom = 0;

  int playerDefFlag = 0;
  int playerMdefFlag = 0;

  int playerBestAttackCounte = 0;

  int sunCounte = 0;
  int poisonCounte = 0;

  int counterR2 = 0;

    // Enemy turn animated frame by frame: counter is the timeline, monkeyRandom picks a physical or magic hit
    public void romatiRandom2() {
       // Runs once per frame while enemySelectFlag is 5; each call advances the timeline by one
       // frame.
       if(enemySelectFlag == 5 && enemyLive == 0){
         counter++;
         if(counter ==1){
           // random(1,3) is below 3, so the cast yields 1 or 2 and the default branch is never
           // taken.
           monkeyRandom = parseInt(random(1,3));
         }

         // Frames 1 to 22 redraw the shapes at fresh random spots each frame for a flicker effect.
         if(counter >0 && counter <23){
           enemyMa1 = random(0,300);
           enemyMag1X = parseInt(enemyMa1);
           enemyMa2 = random(0,300);
           enemyMag2Y = parseInt(enemyMa2);
           enemyMa11 = random(0,300);
           enemyMag11X = parseInt(enemyMa11);
           enemyMa22 = random(0,300);
           enemyMag22Y = parseInt(enemyMa22);
           stroke(250,248,240);
           strokeWeight(3);
           fill(0,0,0);
             rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
             ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
           // The shapes grow one pixel per frame and keep that size until the reset at frame 31
           // puts them back to 50.
           ellipseW ++; ellipseH ++; ellipseW2++; ellipseH2++;
         }

         switch(monkeyRandom){
           case (1):
             if(counter == 16){
              at.trigger();
              }
          if(counter == 24){liveF();enemyDisplay();}
          if(counter >=25 && counter <30){
            stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);
            rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
          ellipseW++; ellipseH ++;
          }
           if(counter == 30 && enemyLive == 0){
            liveF();
             image(romatiZ,(width-romatiZ.width)/2,(height-romatiZ.height)/2);

            fill(250,248,240);
             textFont(createFont("MS Meiryo",15));
             // This local monkeyRandom shadows the field, so the 5..20 roll changes only the
             // damage and not which attack branch runs.
             int monkeyRandom = parseInt(random(5,21));
             // Damage is half of (attack minus defence plus roll), integer-divided; e.g. eAtt 30,
             // pDef 12, roll 10 gives (30-12+10)/2 = 14.
             enemyAttack = (eAtt - pDef + monkeyRandom)/2;
             // Clamped before the guard division so a strong defence never heals the player.
             if(enemyAttack<0){enemyAttack = 0;}
            if(playerDefFlag == 1){

              // Guarding cuts damage to a third, rounded down; e.g. 14 becomes 4.
              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
              damage.trigger();
             } else{
              miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            }
            break;
            case(2):
            if(counter== 16){
              magi.trigger();
            }
          if(counter == 24){liveF();enemyDisplay();}
          if(counter >= 25 && counter < 30){
           stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);

          ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2++; ellipseH2++;
          }
            if(counter == 30 && enemyLive == 0){
            liveF();
             image(romatiZ,(width-romatiZ.width)/2,(height-romatiZ.height)/2);

            fill(250,248,240);
            textFont(createFont("MS Meiryo",15));

            // The magic branch never recomputes enemyAttack, so it reuses whatever value the last
            // physical hit or an earlier turn left in the field.
            if(playerMdefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
              if(enemyAttack>0){
              damage.trigger();
              } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            eEP = eEP - 5;
           if(eEP< 0){eEP = 0;}
            }

            break;
            default:
            break;

           }
           // Frame 31 ends the turn: counter and the shape sizes must go back to their start
           // values, or the next enemy turn would start mid-timeline with enlarged shapes.
           if(counter== 31){

                // Guard flags and pAb last for one enemy turn only.
                pAb = 0;
                liveF();
                 enemyDisplay();

            counter = 0;
            enemySelectFlag = 0;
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

    // Fire magic: the sun frames are drawn every few frames; mouEvent 9 cancels it
    public void romatiMagic3(){
      if(enemySelectFlag ==6 && enemyLive == 0) {
        if(mouEvent!=9){
        counter++;
        if(counter ==1){

          image(romatiY,(width-romatiY.width)/2,(height-romatiY.height)/2);
          enemyMa1 = random(50,200);
          sunX = parseInt(enemyMa1);
          enemyMa2 = random(50,200);
          sunY = parseInt(enemyMa2);


         romatiFire.trigger();

          // sun needs at least six entries, since index 5 is read here and indices 0 to 5 are
          // drawn below.
          sunW = sun[5].width;
          sunH = sun[5].height;
        }
        // Six frames, three apart, show sun[0] to sun[5]; sunCounte must start at 0, or
        // sun[sunCounte] runs past the array on the sixth frame.
        if(counter ==3 ||counter ==6||counter == 9||counter ==12||counter ==15||counter==18){

          image(sun[sunCounte],sunX,sunY);
          sunCounte++;
        }
        if(counter == 19 && enemyLive == 0){
         liveF();
          // Damage sound plays while the enemy still has LP even if the hit is 0; miss only when
          // both are 0.
          if(enemyAttack>0||eLP!=0){
          damage.trigger();
          } else{
                miss.trigger();
             }

          // The fire hit reuses the stored enemyAttack rather than rolling a new value.
          pLP = pLP - enemyAttack;

          // Each fire cast costs the enemy 7 EP, floored at 0.
          eEP = eEP - 7;
          if(eEP< 0){eEP = 0;}
          image(romatiY,(width-romatiY.width)/2,(height-romatiY.height)/2);
         }
         if(counter == 20 && enemyLive ==0){


          pAb = 0;
          liveF();
           enemyDisplay();
          sunCounte = 0;
          sunW = 0;
          sunH = 0;
         counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
         }
        }else if(mouEvent == 9){
          pAb = 0;
          sunW = 0;
          sunH = 0;
          liveF();
           enemyDisplay();
          cleate();
          playerBestAttackCounte++;
          mouEvent = 0;
          sunCounte = 0;
          counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }

    /**
     * Same as romatiRandom2 but slower: shapes flicker through frame 26, the hit lands at frame 35
     * and the turn resets at frame 36.
     */
    public void romatiRandom() {
       if(enemySelectFlag == 1 && enemyLive == 0){
         counter++;
         if(counter ==1){
           monkeyRandom = parseInt(random(1,3));
         }

         if(counter >0 && counter <27){
           enemyMa1 = random(0,300);
           enemyMag1X = parseInt(enemyMa1);
           enemyMa2 = random(0,300);
           enemyMag2Y = parseInt(enemyMa2);
           enemyMa11 = random(0,300);
           enemyMag11X = parseInt(enemyMa11);
           enemyMa22 = random(0,300);
           enemyMag22Y = parseInt(enemyMa22);
           stroke(250,248,240);
           strokeWeight(3);
           fill(0,0,0);
             rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
             ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
           ellipseW ++; ellipseH ++; ellipseW2++; ellipseH2++;
         }

         switch(monkeyRandom){
           case (1):
             if(counter == 2){
               at.trigger();
             }
          if(counter == 28){liveF();enemyDisplay();}
          if(counter >= 28 && counter <34){
            stroke(250,248,240);
        strokeWeight(3);
        fill(0,0,0);
          rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
        ellipseW++; ellipseH ++;
          }
           if(counter == 35 && enemyLive == 0){
            liveF();
            image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);

            fill(250,248,240);
             textFont(createFont("MS Meiryo",15));
             int monkeyRandom = parseInt(random(5,21));
             enemyAttack = (eAtt - pDef + monkeyRandom)/2;
             if(enemyAttack<0){enemyAttack = 0;}
            if(playerDefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
                damage.trigger();
             } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
          }
            break;
            case(2):
            if(counter== 2){
              magi.trigger();
            }


          if(counter == 28){liveF();enemyDisplay();}
          if(counter >= 28 && counter < 34){
            stroke(250,248,240);
          strokeWeight(3);
          fill(0,0,0);

          ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2++; ellipseH2++;
          }

          if(counter == 35 && enemyLive == 0){
            liveF();
            image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
            fill(250,248,240);
            textFont(createFont("MS Meiryo",15));

            if(playerMdefFlag == 1){

              enemyAttack/=3;
              playerBestAttackCounte++;
              defenceOn.trigger();
            }else{
             if(enemyAttack>0){
                damage.trigger();
             } else{
                miss.trigger();
             }

            }
            pLP = pLP - enemyAttack;
            eEP = eEP - 5;
           if(eEP< 0){eEP = 0;}
            }

            break;
           default:
            break;
           }
           if(counter== 36){

                pAb = 0;
                liveF();
                enemyDisplay();
            counter = 0;
            enemySelectFlag = 0;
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

    /**
     * Slower fire cast than romatiMagic3: sun frames every 5 frames, hit at frame 31, reset at
     * frame 32.
     */
    public void romatiMagic(){
      if(enemySelectFlag ==2 && enemyLive == 0) {
        if(mouEvent!=9){
        counter++;
        if(counter ==1){
          image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
          enemyMa1 = random(50,200);
          sunX = parseInt(enemyMa1);
          enemyMa2 = random(50,200);
          sunY = parseInt(enemyMa2);

          sunW = sun[5].width;
          sunH = sun[5].height;

         romatiFire.trigger();
        }

        // Exactly six draws, matching sun[0] to sun[5]; adding another frame here would index past
        // the array.
        if(counter ==5 ||counter ==10||counter == 15||counter ==20||counter ==25||counter==30){
          image(sun[sunCounte],sunX,sunY);
          sunCounte++;
        }
        if(counter == 31 && enemyLive == 0){
         liveF();
          if(enemyAttack>0||eLP!=0){
          damage.trigger();
          } else{
                miss.trigger();
             }
          pLP = pLP - enemyAttack;

          eEP = eEP - 7;
          if(eEP< 0){eEP = 0;}
          image(romatiM,(width-romatiM.width)/2,(height-romatiM.height)/2);
         }
         if(counter == 32 && enemyLive ==0){


          pAb = 0;
          liveF();
           enemyDisplay();
          sunCounte = 0;
          sunW = 0;
          sunH = 0;
         counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
         }


        }else if(mouEvent == 9){
          pAb = 0;
          liveF();
          sunW = 0;
          sunH = 0;
          enemyDisplay();
          cleate();
          playerBestAttackCounte++;
          mouEvent = 0;
          sunCounte = 0;
          counter = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }

    // Poison attack on its own timeline (counterR2); sets pAb, mouEvent 11 cancels it
    public void romatiPoison(){
      if(enemySelectFlag == 3 && enemyLive == 0) {
        if(mouEvent!=11){
        // Uses counterR2 instead of counter so this timeline does not share its frame count with
        // the others.
        counterR2++;
        if(counterR2 ==1){
          image(romatiE,(width-romatiE.width)/2,(height-romatiE.height)/2);
          enemyMa11 = random(100,300);
          poisonW = poison[5].width;
          poisonH = poison[5].height;
          poisonX = parseInt(enemyMa11);
          enemyMa22 = random(100,300);
          poisonY = parseInt(enemyMa22);

      poisonV.trigger();

        }
        // Eight draws read poison[0] to poison[7], so poison must hold at least eight images, and
        // poisonCounte must start at 0.
        if(counterR2 ==3 ||counterR2 ==6||counterR2 == 9||counterR2 ==12||counterR2 ==15||counterR2==18||counterR2 ==21||counterR2 == 24){
          liveF();
           enemyDisplay();
           image(poison[poisonCounte],poisonX,poisonY);

           poisonCounte++;
           cleate();
        }
         if(counterR2 == 25 && enemyLive ==0){
          liveF();
          // pAb 1 marks the player as poisoned; every other turn end sets it back to 0.
          pAb = 1;
          damage.trigger();
          image(romatiE,(width-romatiE.width)/2,(height-romatiE.height)/2);
        }
        if(counterR2 == 26 && enemyLive == 0){
         liveF();
         enemyDisplay();
          poisonCounte = 0;
          poisonW = 0;
          poisonH = 0;
          counterR2 = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          playerMdefFlag = 0;
          playerDefFlag = 0;
        }

        }else if(mouEvent == 11){
          poisonW = 0;poisonH = 0;
          pAb = 0;

          liveF();
           enemyDisplay();
          playerBestAttackCounte++;
          cleate();
          mouEvent = 0;
          poisonCounte = 0;
          counterR2 = 0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
        }
      }
    }
     int fieldRectW = 400;
    int fieldRectH = 120;

    int hashibami; int namida; int edrink;

     int gameTurn;
     int gameOverCounte;
    int battleEndCounte = 0;

    public void fieldDisplay(){
     clear();

        // Resizing the shared PImage in place each call; after the first call it is already sizeW
        // by sizeH.
        mori.resize(sizeW,sizeH);
         // sizeW-600 and sizeH-600 are 0 at the default 600x600 size, so the background sits at
         // the top left.
         image(mori,sizeW-600,sizeH-600);
        // Gray then posterize to 7 levels applies to the whole canvas drawn so far, not just the
        // image.
        filter(GRAY);
        filter(POSTERIZE,7);



        fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        textLeading(10);
        textAlign(0);
        // fieldText needs at least six entries; indices 0 and 1 are read here and 2 to 5 in
        // toolTextCreate.
        text(fieldText[0],sizeW-500,sizeH-60);
        text(fieldText[1],sizeW-500,sizeH-40);
        cleate();
    }

    public void toolCreate(){
       // The field is redrawn first so the panels are painted over a fresh background.
       fieldDisplay();
       stroke(250,248,240);
    strokeWeight(2);
    fill(0,0,0);
      rect(sizeW-580,sizeH-550,fieldRectW,fieldRectH);
      toolTextCreate();
      stroke(250,248,240);
    strokeWeight(2);
    fill(0,0,0);
      rect(sizeW-580,sizeH-400,70,50);
      fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        text("LP:"+pLP,sizeW-570,sizeH-380);
        text("EP:"+pEP,sizeW-570,sizeH-360);

    }

    public void toolTextCreate(){
       fill(250,248,240);
        textFont(createFont("MS Meiryo",15));
        textLeading(10);
        text(fieldText[2]+"\u3000"+hashibami,sizeW-570,sizeH-530);
        text(fieldText[3]+"\u3000"+namida,sizeW-570,sizeH-510);
        text(fieldText[4]+"\u3000"+edrink,sizeW-570,sizeH-490);
        text(fieldText[5],sizeW-570,sizeH-470);
    }
     public void moricreate(){

        mori2.resize(sizeW,sizeH);
         image(mori2,sizeW-600,sizeH-600);
        filter(GRAY);
        filter(POSTERIZE,5);

      }

      public void matiCreate(){
        matinami.resize(sizeW,sizeH);
        image(matinami,sizeW-600,sizeH-600);
      }


}
